/*
 * Basic-mode home screen. One HomeViewModel feeds two tab strips, each paired with a pager: advert
 * tabs with a ViewPager2 of AdvFragment, and goods tabs with a ViewPager of HomeGoodsListFragment.
 * A tab tap moves its pager, and a page change checks the matching tab, so each strip follows its
 * pager. Every topAdv or goodsTab emission rebuilds that tab list and pager adapter, with the
 * first tab checked. load shows the loading view before requesting, but pull-to-refresh requests
 * directly and leaves the current view up.
 */
package com.zendelia.funlife.ui.bside

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyPageAdapter
import com.zendelia.funlife.adapter.home.HomeAdvTabAdapter
import com.zendelia.funlife.adapter.home.HomeGoodsTabAdapterNew
import com.zendelia.funlife.base.BaseFragment
import com.zendelia.funlife.databinding.FragmentBMainBinding
import com.zendelia.funlife.ui.fragment.home.AdvFragment
import com.zendelia.funlife.ui.fragment.home.HomeGoodsListFragment
import com.zendelia.funlife.ui.fragment.viewmodel.HomeViewModel
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder

/**
 * The basic mode's home page: the home feed's advert tabs with their pages and its goods tabs with
 * their lists, from the same requests as the home tab, without the personal sections (sign-in,
 * popups, floats). Pull to refresh reloads; a failed load shows the retry view.
 */
class BMainFragment : BaseFragment() {

    /**
     * Bound from requireView in initStatusView, so it is valid only once the view exists.
     */
    private lateinit var binding: FragmentBMainBinding
    private val viewModel: HomeViewModel by viewModels()
    private val advTabAdapter by lazy { HomeAdvTabAdapter() }
    private val goodsTabAdapter by lazy { HomeGoodsTabAdapterNew() }

    override fun getLayoutResId() = R.layout.fragment_b_main

    override fun initStatusView() {
        binding = FragmentBMainBinding.bind(requireView())
        binding.multiView.config(
            StatusViewBuilder.Builder().showErrorRetry(true).setOnErrorRetryClickListener { load() }.build()
        )
        // Refreshes without the loading view. The loadStatus observer ends the refresh.
        binding.homeRefreshLayout.setOnRefreshListener { viewModel.initData() }
        binding.rvAdvertTab.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.rvAdvertTab.adapter = advTabAdapter
        binding.rvCommodityTab.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.rvCommodityTab.adapter = goodsTabAdapter
        // Only moves the pager. The tab checks change in the page callbacks below.
        advTabAdapter.setOnItemClickListener { _, _, position -> binding.vpAdvert.currentItem = position }
        goodsTabAdapter.setOnItemClickListener { _, _, position -> binding.vpCommodity.currentItem = position }
        binding.vpAdvert.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Leaves exactly one tab checked. Selecting position 2 of 4 clears tabs 0, 1 and 3
                // and checks 2, then redraws the whole strip.
                advTabAdapter.data.forEachIndexed { i, tab -> tab.isChecked = i == position }
                advTabAdapter.notifyDataSetChanged()
            }
        })
        binding.vpCommodity.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                goodsTabAdapter.data.forEachIndexed { i, tab -> tab.isChecked = i == position }
                goodsTabAdapter.notifyDataSetChanged()
            }
        })

        // finishRefresh runs on every status, including loads that were not pull-to-refresh. false
        // shows the retry view.
        viewModel.loadStatus.observe(viewLifecycleOwner) { loaded ->
            binding.homeRefreshLayout.finishRefresh()
            if (loaded) binding.multiView.showContentView() else binding.multiView.showErrorView()
        }
        viewModel.topAdv.observe(viewLifecycleOwner) { tabs ->
            val list = tabs.orEmpty()
            // Checks the first tab to match the first page of the new adapter. An empty or null
            // list leaves both strip and pager empty.
            list.firstOrNull()?.isChecked = true
            // Pages are created once per emission, so createFragment returns the same instance
            // each time for a position.
            val pages: List<Fragment> = list.mapIndexed { i, tab -> AdvFragment(tab, i) }
            advTabAdapter.setNewData(list)
            // FragmentStateAdapter(this) keeps its pages in this fragment's child fragment
            // manager.
            binding.vpAdvert.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = pages.size
                override fun createFragment(position: Int) = pages[position]
            }
            // Rebound on each emission with the new page count.
            binding.indicatorAdvert.bindIndicator(binding.vpAdvert, pages.size)
        }
        viewModel.goodsTab.observe(viewLifecycleOwner) { tabs ->
            val list = tabs.orEmpty()
            list.firstOrNull()?.isChecked = true
            goodsTabAdapter.setNewData(list)
            // A null title becomes an empty page title.
            binding.vpCommodity.adapter = MyPageAdapter(
                childFragmentManager,
                ArrayList(list.mapIndexed { i, tab -> HomeGoodsListFragment(tab, i) }),
                ArrayList(list.map { it.title.orEmpty() })
            )
        }
    }

    /**
     * The first visible load and the retry button share this path.
     */
    override fun lazyLoadV2() = load()

    private fun load() {
        binding.multiView.showLoadingView()
        viewModel.initData()
    }
}
