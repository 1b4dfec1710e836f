/*
 * Shows one goods tab of the home page on top of HomeListFragment, which pages, refreshes and
 * caches the list. This class supplies the adapter, a per-tab cache key and the request for one
 * page of the tab's goods.
 */
package com.zendelia.funlife.ui.fragment.home

import androidx.core.os.bundleOf
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.JumpUtils

/** A goods tab of the home page: its goods, a tap opening the product. */
class HomeGoodsListFragment() : HomeListFragment<GoodsDataBean>() {
    /**
     * The arguments carry the tab and its index so that they survive recreation.
     */
    constructor(tab: HomeGoodsTabsBean, index: Int) : this() {
        arguments = bundleOf(ARG_TAB to tab, ARG_INDEX to index)
    }

    private val tab get() = arguments?.getSerializable(ARG_TAB) as? HomeGoodsTabsBean

    override val adapter = GoodsListAdapter(ArrayList()).apply {
        // A tap on a valid click opens the product through JumpUtils.
        setOnItemClickListener { _, view, position ->
            if (!AntiShakeUtils.isInvalidClick(view)) JumpUtils.start(activity, getItem(position))
        }
    }
    /**
     * Keyed by tab id, so each tab keeps its own cached first page.
     */
    override val cacheKey get() = "home_goods_${tab?.id}"
    override val itemClass = GoodsDataBean::class.java

    /**
     * Always returns a call, using the tab id, which is null when the arguments lack one.
     */
    override fun request(page: Int) =
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getTabGoods(tab?.id, page)

    companion object {
        private const val ARG_TAB = "tab"
        private const val ARG_INDEX = "index"
    }
}
