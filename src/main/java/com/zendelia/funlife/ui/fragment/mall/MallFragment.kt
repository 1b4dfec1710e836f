/*
 * Sets up the mall tab: a row of mall names above a ViewPager with one MallTypeFragment per entry
 * of SearchResultActivity.MALLS, where each entry's first value is the mall id and its second is
 * the name. lazyLoadV2 loads the banner, and only once a banner exists can the refresh header open
 * its second floor. Pull-to-refresh asks each live MallTypeFragment to reload and ends the spinner
 * at once.
 */
package com.zendelia.funlife.ui.fragment.mall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.databinding.LayoutFragmentMall2Binding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.mall.MallGoodsListActivity
import com.zendelia.funlife.ui.activity.search.SearchResultActivity
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.MyCallBack

/**
 * 商城 tab: one page of recommended goods per mall (淘宝、京东、拼多多), picked in the row on top;
 * btn_mall_type opens the picked mall's goods list. Pulling down refreshes the page; pulling further
 * opens the second floor, the mall banner, whose tap follows its link.
 */
class MallFragment : BaseFragment() {

    private lateinit var binding: LayoutFragmentMall2Binding
    private val typeAdapter = NameTabAdapter(R.layout.item_mall_type)
    private var banner: BannerDataBean.DataBean? = null

    override fun getLayoutResId() = R.layout.layout_fragment_mall2

    override fun initStatusView() {
        binding = LayoutFragmentMall2Binding.bind(requireView())
        binding.rvMallType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMallType.adapter = typeAdapter
        // Names and pages come from the same MALLS list, so a row position equals a page position.
        typeAdapter.setNewData(SearchResultActivity.MALLS.map { it.second })
        typeAdapter.setOnItemClickListener { _, _, position -> binding.viewPagerMall.currentItem = position }
        // With this behaviour only the current page is resumed; the others stay no further than
        // started.
        binding.viewPagerMall.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = SearchResultActivity.MALLS.size
            override fun getItem(position: Int): Fragment = MallTypeFragment.newInstance(SearchResultActivity.MALLS[position].first)
        }
        binding.viewPagerMall.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the highlighted name in step with swipes; a row tap sets the page, and
                // this callback then updates the highlight.
                typeAdapter.selected = position
            }
        })
        binding.btnMallType.text = "进入商城"
        binding.btnMallType.setOnClickListener {
            ClickRecordUtil.mallEventRecord("ENTER")
            // Opens the goods list for the mall of the page currently shown.
            MallGoodsListActivity.start(mActivity, SearchResultActivity.MALLS[binding.viewPagerMall.currentItem].first)
        }
        binding.mallTwoLevelHeader.setEnablePullToCloseTwoLevel(true)
        // The second floor opens only after the banner has loaded.
        binding.mallTwoLevelHeader.setOnTwoLevelListener { banner != null }
        binding.secondFloorContent.setOnClickListener {
            // Closes the second floor before following the banner, so it is not left open on
            // return.
            binding.mallTwoLevelHeader.finishTwoLevel()
            banner?.let { mActivity.bannerJump(it) }
        }
        binding.mallRefreshLayout.setOnRefreshListener {
            // Reaches only the pages the child fragment manager holds. The spinner is closed
            // immediately, without waiting for those reloads.
            childFragmentManager.fragments.filterIsInstance<MallTypeFragment>().forEach { it.reloadIfShown() }
            it.finishRefresh()
        }
    }

    override fun lazyLoadV2() {
        RequestAgent.getRetrofit().create(UrlPath.Mall::class.java).getBanner()
            .enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
                override fun onSuccess(data: List<BannerDataBean.DataBean>?) {
                    if (view == null) return
                    // Only the first banner is used. A null or empty list returns before anything
                    // is set, so the second floor stays unavailable.
                    banner = data?.firstOrNull() ?: return
                    ImageLoader.loadImage(Glide.with(this@MallFragment), banner?.coverPic, binding.secondFloor)
                    ImageLoader.loadImage(Glide.with(this@MallFragment), banner?.coverPic, binding.ivSecondBg)
                }

                // A failed banner request is ignored; the tab works without a second floor.
                override fun onFail(code: Int, message: String?, errorData: String?) {}
            })
    }

}
