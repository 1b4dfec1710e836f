/*
 * Registers the goods-card delegate, which receives this adapter, on the default four-column grid.
 */
package com.zendelia.funlife.adapter.mall

import android.content.Context
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter

/**
 * 商城列表：商品卡片两列（4 格里占 2 格），由 MallRecomDelegateAdapter 绑定；context 须是页面所在的 Activity
 */
class MallAdapter(context: Context) : BaseMultiTypeAdapter(context) {
    init {
        addDelegate(TYPE_GOODS, MallRecomDelegateAdapter(this))
    }

    companion object {
        const val TYPE_GOODS = 1
        /**
         * Must be passed as the span to addItem or addItems, because their default span fills the
         * whole row.
         */
        const val GOODS_SPAN = 2
    }
}
