/*
 * Shows the earnings screen: a header refreshed on every resume from getSummary, and a four-page
 * pager of EarningsListFragment instances, each loading the order type equal to its position. tabs
 * pairs each tab container with its count label and sets the pager size, the offscreen limit, the
 * click handlers and where counts are written. selectTab and the page-change listener both end in
 * showTab, so the highlight follows a click or a swipe. Each fragment pages its own orders and
 * appends recommended goods once a short page arrives.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EarningsAdapter2
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.OrderDetailVo
import com.zendelia.funlife.databinding.ActivityMyEarningsBinding
import com.zendelia.funlife.databinding.LayoutFragmentEarningsList2Binding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.goods.RebateRuleActivity
import com.zendelia.funlife.ui.contract.EarningsSummary
import com.zendelia.funlife.ui.presenter.answer
import com.zendelia.funlife.utils.DoTaskUtils

/**
 * 我的收益：可提现返利、去提现、收益明细、订单找回，以及四个订单页签（extra earningType 0 全部、1 即将到账、
 * 2 已到账、3 已失效）。打开即完成“查看我的收益”任务（109）。
 */
class MyEarningsActivity : BaseActivity() {

    private lateinit var binding: ActivityMyEarningsBinding
    /**
     * This is lazy because binding is only assigned in initData, so the first use must come after
     * that. An index here is at once the tab index, the pager position and the type passed to the
     * fragment.
     */
    private val tabs by lazy {
        listOf(binding.llOne to binding.rbOneTv, binding.llTwo to binding.rbOneTv2, binding.llThree to binding.rbOneTv3, binding.llFour to binding.rbOneTv4)
    }

    override fun getLayoutId() = R.layout.activity_my_earnings

    override fun initData() {
        binding = ActivityMyEarningsBinding.bind(findViewById(R.id.layout_my_earnings))
        // With this behaviour only the visible page reaches RESUMED. The other pages stop at
        // STARTED.
        binding.vpEarnings.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            // The position becomes the fragment's type argument, so page 2 asks getEarnings for
            // type 2.
            override fun getItem(position: Int) = EarningsListFragment.newInstance(position)
        }
        // A limit of four keeps every page alive, so a loaded list is not rebuilt when the user
        // swipes between tabs.
        binding.vpEarnings.offscreenPageLimit = tabs.size
        // An out-of-range extra is clamped: earningType 7 selects tab 3, and -1 selects tab 0.
        selectTab(intent.getIntExtra("earningType", 0).coerceIn(0, tabs.size - 1))
        DoTaskUtils.requestCheckTask(this, 109, null, 0)
    }

    override fun initListener() {
        binding.btnBack.setOnClickListener { finish() }
        tabs.forEachIndexed { index, (tab, _) -> tab.setOnClickListener { selectTab(index) } }
        binding.vpEarnings.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showTab(position)
        })
        binding.tvWithdraw.setOnClickListener { startActivity(Intent(this, WithdrawalActivity2::class.java)) }
        binding.tvRecord.setOnClickListener { startActivity(Intent(this, RevenueDetailActivity::class.java)) }
        binding.llFindOrder.setOnClickListener { startActivity(Intent(this, FindOrderActivity::class.java)) }
        binding.tvRebateRules.setOnClickListener { startActivity(Intent(this, RebateRuleActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from withdrawal or order recovery shows the
        // balance and counts the server now returns.
        RequestAgent.getRetrofit().create(UrlPath.Wallet::class.java).getSummary().enqueue(answer<EarningsSummary>(this) {
            binding.tvAmountCurrent.text = it?.balance
            // Counts are written by index to the tab labels. A count at index 1 of 5 shows "(5)"
            // on rbOneTv2. getOrNull ignores counts past the fourth, and missing counts leave the
            // old label.
            it?.counts?.forEachIndexed { i, n -> tabs.getOrNull(i)?.second?.text = "($n)" }
        })
    }

    private fun selectTab(index: Int) {
        binding.vpEarnings.currentItem = index
        showTab(index)
    }

    /**
     * Only the tab at index is selected. An index outside 0..3 leaves every tab unselected.
     */
    private fun showTab(index: Int) = tabs.forEachIndexed { i, (tab, _) -> tab.isSelected = i == index }

    /** One tab: the orders of its kind, page by page, then goods to buy next. */
    class EarningsListFragment : BaseFragmentV2() {
        private val binding: LayoutFragmentEarningsList2Binding by FragmentViewBinding(LayoutFragmentEarningsList2Binding::class.java, this)
        private val api by lazy { RequestAgent.getRetrofit().create(UrlPath.Wallet::class.java) }
        private lateinit var adapter: EarningsAdapter2
        /**
         * This is the last page that loaded successfully. Load-more asks for page + 1, and the
         * value changes only in the success callback.
         */
        private var page = 1

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

        override fun getLayoutResId() = 0

        override fun initView() {
            adapter = EarningsAdapter2(requireActivity())
            binding.rvEarningsList.adapter = adapter
        }

        override fun initListener() {
            // A refresh reloads page 1, and on success that clears the adapter before adding
            // items.
            binding.refreshLayout.setOnRefreshListener { load(1) }
            binding.refreshLayout.setOnLoadMoreListener { load(page + 1) }
        }

        /**
         * The first request is made here, not in initView.
         */
        override fun lazyLoad() = load(1)

        private fun load(page: Int) {
            val type = requireArguments().getInt(TYPE)
            api.getEarnings(type, page).enqueue(answer<List<OrderDetailVo>>(mActivity, { _, _ ->
                binding.refreshLayout.finishRefresh()
                // Passing false marks the load-more as failed. page keeps its old value, so the
                // next pull asks for the same page again.
                binding.refreshLayout.finishLoadMore(false)
            }) { orders ->
                this.page = page
                // Page 1 replaces the list, and every later page appends to it.
                if (page == 1) adapter.clear()
                adapter.addItems(orders.orEmpty(), EarningsAdapter2.TYPE_ORDER, 2)
                binding.refreshLayout.finishRefresh()
                // A page shorter than PAGE_SIZE counts as the last one; for example 7 items, or a
                // null list counted as 0. Exactly 10 leaves load-more on, so one more request may
                // come back empty before recommendations appear.
                if ((orders?.size ?: 0) < PAGE_SIZE) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    loadRecommend()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            })
        }

        private fun loadRecommend() {
            // Page 1 of getGuessLike is fetched each time a last page is reached. A refresh clears
            // these rows together with the orders.
            RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getGuessLike(1)
                .enqueue(answer<List<GoodsDataBean>>(mActivity) { adapter.addItems(it.orEmpty(), EarningsAdapter2.TYPE_RECOMMEND, 1) })
        }

        companion object {
            private const val TYPE = "type"
            private const val PAGE_SIZE = 10

            /**
             * The type is kept in the arguments rather than a field, so it survives when the
             * FragmentManager recreates the fragment.
             */
            fun newInstance(type: Int) = EarningsListFragment().apply { arguments = Bundle().apply { putInt(TYPE, type) } }
        }
    }
}
