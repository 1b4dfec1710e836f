/*
 * Shows one category tab of the mall goods list, inside a MallGoodsListActivity that supplies the
 * categories, the mall id and a pending sub-category. Goods come from PagedLoader, which asks for
 * the chosen sub-category when childId is non-zero and for the whole category otherwise. Both
 * grids have nested scrolling turned off, and the NestedScrollView's reaching the bottom asks for
 * the next page. On resume a pending sub-category takes priority over the first plain load.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.AllCategoriesAdapter
import com.zendelia.funlife.adapter.mall.MallGoodsListAdapter
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.databinding.FragmentMallGoodsListBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.mall.MallGoodsListActivity

/**
 * A tab of the mall's goods list: the category's sub-categories on top (a tap shows only that one, a
 * second tap all again) and its goods below, loaded when first shown and a page more at the bottom.
 */
class MallGoodsListFragment : Fragment(R.layout.fragment_mall_goods_list) {

    private val categoryId get() = requireArguments().getInt("categoryId")
    /**
     * 0 means no sub-category is chosen and the whole category is listed.
     */
    private var childId = 0
    private var loader: PagedLoader<GoodsDataBean>? = null
    private var childAdapter: AllCategoriesAdapter? = null
    private var started = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentMallGoodsListBinding.bind(view)
        val host = requireActivity() as MallGoodsListActivity
        // An id missing from the host's categories gives an empty sub-category grid.
        val children = host.categories.firstOrNull { it.id == categoryId }?.children.orEmpty()
        binding.rvSubCategory.layoutManager = GridLayoutManager(context, 4)
        binding.rvSubCategory.isNestedScrollingEnabled = false
        childAdapter = AllCategoriesAdapter(host, children).also { adapter ->
            adapter.setOnItemClickListener { _, _, position -> filter(if (children[position].id == childId) 0 else children[position].id) }
        }
        binding.rvSubCategory.adapter = childAdapter
        val goodsAdapter = MallGoodsListAdapter(host)
        binding.rvMallGoods.layoutManager = GridLayoutManager(context, 2)
        binding.rvMallGoods.isNestedScrollingEnabled = false
        binding.rvMallGoods.adapter = goodsAdapter
        val api = RequestAgent.getRetrofit().create(UrlPath.Mall::class.java)
        // The request lambda reads childId each time, so filter() changes what the next reload
        // asks for. Page 1 replaces the grid and later pages append.
        loader = PagedLoader(binding.refreshLayout, binding.multiView, { this.view != null }, { page ->
            api.getGoods(host.mallId, if (childId != 0) childId else categoryId, page)
        }) { page, list -> if (page == 1) goodsAdapter.setNewData(ArrayList(list)) else goodsAdapter.addData(list) }
        // canScrollVertically(1) is false once the content is at the bottom, which is when the
        // next page is asked for.
        binding.nvMall.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            if (!v.canScrollVertically(1)) loader?.more()
        })
    }

    override fun onResume() {
        super.onResume()
        // A pending sub-category reloads through filter(), which also sets started, so a plain
        // first load runs only when nothing was pending.
        if (!takePendingChild() && !started) {
            started = true
            loader?.reload()
        }
    }

    /** Shows the sub-category the activity asked for, if it is one of this page's; true when it did. */
    fun takePendingChild(): Boolean {
        val host = activity as? MallGoodsListActivity ?: return false
        val pending = host.pendingChild ?: return false
        // Only the tab for the pending category takes the request, and only while it has a view,
        // because filter() reloads into it.
        if (pending.first != categoryId || view == null) return false
        // Cleared before filtering, so the request is acted on only once.
        host.pendingChild = null
        filter(pending.second)
        return true
    }

    private fun filter(childId: Int) {
        this.childId = childId
        // Marks the tab as loaded so that a later first onResume does not reload again over the
        // filtered list.
        started = true
        loader?.reload()
    }

    companion object {
        fun newInstance(categoryId: Int) = MallGoodsListFragment().apply { arguments = Bundle().apply { putInt("categoryId", categoryId) } }
    }
}
