/*
 * Sets up a two-column list whose order rows and recommended-goods rows are bound by separate
 * delegates, each given this adapter.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter

/**
 * 收益订单列表：订单行（整行）之后是推荐商品（两列）
 */
class EarningsAdapter2(context: Context) : BaseMultiTypeAdapter(context, 2) {
    init {
        addDelegate(TYPE_ORDER, EarningsItemDelegateAdapter(this))
        addDelegate(TYPE_RECOMMEND, EarningsRecommendDelegateAdapter(this))
    }

    /**
     * Rows must use one of these view types: any other type has no delegate, so onCreateViewHolder
     * throws.
     */
    companion object {
        const val TYPE_ORDER = 1
        const val TYPE_RECOMMEND = 2
    }
}
