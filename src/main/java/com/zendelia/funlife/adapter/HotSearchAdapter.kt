/*
 * Fills each hot-search tag from a banner entry.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean

/**
 * 热门搜索：标签显示名称（没有名称时显示标题）
 */
class HotSearchAdapter : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_search_hot) {
    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        // A null or empty name falls back to the title: name "" with title "Shoes" shows "Shoes",
        // and if both are missing the text is null.
        helper.setText(R.id.tv_name, item?.name?.takeIf { it.isNotEmpty() } ?: item?.title)
    }
}
