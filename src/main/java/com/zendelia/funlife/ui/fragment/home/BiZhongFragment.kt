/*
 * Lists the BiZhong rows of one home tab through HomeListFragment, which handles paging, refresh
 * and caching. A tap opens the row's web page, but only when shouldLoginFirst reports false.
 */
package com.zendelia.funlife.ui.fragment.home

import androidx.core.os.bundleOf
import com.zendelia.funlife.adapter.home.BiZhongAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.RowList
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath

/** The BiZhong (sure-win group) tab of the home page; a row opens its page (after login). */
class BiZhongFragment() : HomeListFragment<RowList>() {
    /**
     * The tab goes into the arguments so that it survives recreation through the no-argument
     * constructor.
     */
    constructor(tab: HomeGoodsTabsBean) : this() {
        arguments = bundleOf(ARG_TAB to tab)
    }

    private val tab get() = arguments?.getSerializable(ARG_TAB) as? HomeGoodsTabsBean

    override val adapter = BiZhongAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val host = activity as? BaseActivity ?: return@setOnItemClickListener
            val row = getItem(position) ?: return@setOnItemClickListener
            if (!host.shouldLoginFirst()) {
                // Builds the web page address from the H5 base, the biZhong route and the row's
                // itemId, and opens it under the row's title.
                host.jumpToWebContentActivity(row.title, UrlPath.BASEURL_H5 + "#/biZhong?itemId=" + row.itemId)
            }
        }
    }
    /**
     * One cache entry per tab id, so tabs do not overwrite each other's first page.
     */
    override val cacheKey get() = "home_bizhong_${tab?.id}"
    override val itemClass = RowList::class.java

    /**
     * Never returns null here, so HomeListFragment always sends the request; a missing tab sends a
     * null id.
     */
    override fun request(page: Int) =
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getBiZhong(tab?.id, page)

    companion object {
        private const val ARG_TAB = "tab"
    }
}
