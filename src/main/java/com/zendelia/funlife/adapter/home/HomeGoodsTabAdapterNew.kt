package com.zendelia.funlife.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean

/** The goods tabs of the home page, the checked one (the pager's page) marked. */
class HomeGoodsTabAdapterNew : BaseQuickAdapter<HomeGoodsTabsBean, BaseViewHolder>(R.layout.item_home_tab) {
    override fun convert(helper: BaseViewHolder, item: HomeGoodsTabsBean?) {
        bindTab(helper, item?.title, item?.isChecked == true)
    }
}
