/*
 * Shows one platform's brand-sale goods in a two-column staggered grid. The paging, refresh and
 * status views are handed to PagedLoader together with a function that turns a page number into
 * the brand-goods call. The first load waits until the first onResume after each new view.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.BrandGoodsAdapter
import com.zendelia.funlife.databinding.LayoutBaseListSmallBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath

/** A platform's brand-sale goods (argument goodsSource) in two staggered columns, a page at a time. */
class BrandGoodsFragment : Fragment(R.layout.layout_base_list_small) {

    private var loader: PagedLoader<*>? = null
    private var started = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset for every new view, so a recreated view loads again on its next resume.
        started = false
        val binding = LayoutBaseListSmallBinding.bind(view)
        val adapter = BrandGoodsAdapter(requireContext(), ArrayList())
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        val source = requireArguments().getInt("goodsSource")
        val api = RequestAgent.getRetrofit().create(UrlPath.Mall::class.java)
        // The lambda `{ this.view != null }` lets the loader know whether the view still exists.
        // The last lambda maps a page number to a call for that platform's source.
        loader = PagedLoader.into(adapter, binding.recyclerView, binding.refreshLayout, binding.multiView, { this.view != null }) { page ->
            api.getBrandGoods(source, page)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!started) {
            started = true
            // The loader is asked to reload only once per view, on the first resume.
            loader?.reload()
        }
    }

    companion object {
        /**
         * Reads goodsSource back from the arguments in onViewCreated; a missing key reads as 0.
         */
        fun newInstance(goodsSource: Int) = BrandGoodsFragment().apply { arguments = Bundle().apply { putInt("goodsSource", goodsSource) } }
    }
}
