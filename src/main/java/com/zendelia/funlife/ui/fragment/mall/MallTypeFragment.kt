/*
 * Shows one mall's goods, chosen by the mallId argument, through a PagedLoader that feeds a
 * MallAdapter. A new loader is built with each view. Its first page is asked for on the first
 * onResume after that, and later pages when a downward scroll reaches the bottom. reloadIfShown
 * lets the owner refresh a page that has already started.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.mall.MallAdapter
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.databinding.LayoutFragmentMallType2Binding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath

/**
 * A page of the mall tab: one mall's goods in two columns, loaded when first shown, a page at a time
 * as the list reaches its end.
 */
class MallTypeFragment : Fragment(R.layout.layout_fragment_mall_type2) {

    private var loader: PagedLoader<GoodsDataBean>? = null
    /**
     * False until the first onResume of the current view, and reset in onViewCreated so that a
     * recreated view loads again.
     */
    private var started = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        started = false
        val binding = LayoutFragmentMallType2Binding.bind(view)
        val adapter = MallAdapter(requireActivity())
        binding.rvMall.adapter = adapter
        val mallId = requireArguments().getInt("mallId")
        val api = RequestAgent.getRetrofit().create(UrlPath.Mall::class.java)
        // The alive check looks at the fragment's view, so answers that land after the view is
        // destroyed are dropped. Page 1 clears the adapter before adding, and later pages append.
        loader = PagedLoader(binding.refreshLayout, binding.multiView, { this.view != null }, { page ->
            api.getGoods(mallId, 0, page)
        }) { page, list ->
            if (page == 1) adapter.clear()
            adapter.addItems(list, MallAdapter.TYPE_GOODS, MallAdapter.GOODS_SPAN)
        }
        binding.rvMall.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This fires on every scroll step at the bottom. more() ignores the call while a
                // page is loading, after an empty page, or before page 1 has arrived.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loader?.more()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (!started) {
            started = true
            loader?.reload()
        }
    }

    fun reloadIfShown() {
        // A page that has not started yet is left for its first onResume to load.
        if (started) loader?.reload()
    }

    companion object {
        fun newInstance(mallId: Int) = MallTypeFragment().apply { arguments = Bundle().apply { putInt("mallId", mallId) } }
    }
}
