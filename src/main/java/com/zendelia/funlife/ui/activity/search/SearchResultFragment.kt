package com.zendelia.funlife.ui.activity.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.databinding.LayoutBaseListSmallBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.fragment.mall.PagedLoader
import com.zendelia.funlife.ui.widget.view.MallSortTitleView
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.JumpUtils

/**
 * A page of the search results: one mall's goods for the activity's keyword, in the order the sort
 * bar picks, a page at a time. Loads when first shown and again whenever the keyword or the sort
 * changes.
 */
class SearchResultFragment : Fragment(R.layout.fragment_search_result) {

    private val mallId get() = requireArguments().getInt("mallId")
    private val adapter = GoodsListAdapter(ArrayList())
    private var loader: PagedLoader<GoodsDataBean>? = null
    private var sortBy = 0
    /** The keyword shown; null before the first load. */
    private var shown: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = LayoutBaseListSmallBinding.bind(view.findViewById(R.id.refresh_layout))
        list.recyclerView.layoutManager = LinearLayoutManager(context)
        list.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, v, position ->
            if (!AntiShakeUtils.isInvalidClick(v)) JumpUtils.start(activity, adapter.getItem(position))
        }
        val api = RequestAgent.getRetrofit().create(UrlPath.Search::class.java)
        loader = PagedLoader.into(adapter, list.recyclerView, list.refreshLayout, list.multiView, { this.view != null }) { page ->
            val host = activity as SearchResultActivity
            api.searchGoods(host.keyword, mallId, sortBy, page, page == 1 && host.takeRecord())
        }
        view.findViewById<MallSortTitleView>(R.id.sort_title).apply {
            setMallSource(mallId)
            setClickListener {
                sortBy = it
                loader?.reload()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (shown == null) keywordChanged()
    }

    /** Loads the activity's keyword if this page has been shown (later pages load when first shown). */
    fun keywordChanged() {
        if (view == null || (shown == null && !isResumed)) return
        shown = (activity as SearchResultActivity).keyword
        loader?.reload()
    }

    companion object {
        fun newInstance(mallId: Int) = SearchResultFragment().apply { arguments = Bundle().apply { putInt("mallId", mallId) } }
    }
}
