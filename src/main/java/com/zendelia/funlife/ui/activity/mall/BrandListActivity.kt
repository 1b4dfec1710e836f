/*
 * Builds a tab strip over a pager whose pages are created by position. The tab index is passed as
 * the goodsSource of each BrandGoodsFragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page is resumed.
 */
package com.zendelia.funlife.ui.activity.mall

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityBrandListBinding
import com.zendelia.funlife.ui.fragment.mall.BrandGoodsFragment

/**
 * 品牌特卖: one tab per platform (goodsSource 0 淘宝, 1 天猫, 2 京东, 3 拼多多), each its brand-sale goods.
 */
class BrandListActivity : BaseActivity() {

    private lateinit var binding: ActivityBrandListBinding

    override fun getLayoutId() = R.layout.activity_brand_list

    override fun initData() {
        // Binds to the view already in the content frame, its first child, instead of inflating a
        // second copy.
        binding = ActivityBrandListBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.viewPagerBrand.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = PLATFORMS.size
            // The position is the goodsSource, so the order of PLATFORMS must stay 0 to 3 as
            // listed.
            override fun getItem(position: Int): Fragment = BrandGoodsFragment.newInstance(position)
            override fun getPageTitle(position: Int) = PLATFORMS[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPagerBrand)
    }

    override fun initListener() {}

    companion object {
        /** By goodsSource. */
        private val PLATFORMS = listOf("淘宝", "天猫", "京东", "拼多多")
    }
}
