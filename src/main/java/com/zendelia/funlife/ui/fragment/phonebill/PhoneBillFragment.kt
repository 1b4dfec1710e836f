/*
 * Lists the user's phone-bill coupons in a refreshable list with a loading, error and retry status
 * view. initStatusView wires the list, the pull to refresh and the retry. lazyLoadV2 shows the
 * loading view and then runs the same path as onVisible. Each showing records the bottom-tab click
 * and sets the light status bar. It then refetches the coupons for a logged-in user, or clears the
 * list and opens login for a guest.
 */
package com.zendelia.funlife.ui.fragment.phonebill

import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.PhoneBillAdapter
import com.zendelia.funlife.base.BaseFragment
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.databinding.LayoutBaseListBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.user.emptyListView
import com.zendelia.funlife.ui.presenter.answer
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.StatusBarUtil

/**
 * 话费（底部“话费”）：我的话费券，未使用的“去使用”打开可用商品；未登录时先去登录
 */
class PhoneBillFragment : BaseFragment() {

    private val binding: LayoutBaseListBinding by FragmentViewBinding(LayoutBaseListBinding::class.java, this)
    private val adapter = PhoneBillAdapter()

    override fun getLayoutResId() = R.layout.layout_base_list

    override fun initStatusView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        // The adapter shows this when its data is empty, which includes the guest case that sets
        // null data.
        adapter.setEmptyView(emptyListView(binding.recyclerView, "暂无话费券"))
        binding.refreshLayout.setEnableLoadMore(false)
        // Pull to refresh and the error view's retry both just refetch the whole list, because
        // there is no paging here.
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.multiView.config(StatusViewBuilder.Builder().showErrorRetry(true).setOnErrorRetryClickListener { load() }.build())
    }

    override fun lazyLoadV2() {
        binding.multiView.showLoadingView()
        onVisible()
    }

    override fun onVisible() {
        StatusBarUtil.setLightMode(mActivity)
        ClickRecordUtil.bottomGuideRecord(mActivity, "phoneBill")
        // This runs on every showing, so a logged-in user gets a fresh request each time the tab
        // appears.
        if (mActivity.isLogged) load() else {
            adapter.setNewData(null)
            // The content view is forced here so that a guest never stays on the loading view
            // started by lazyLoadV2.
            binding.multiView.showContentView()
            mActivity.showLoginActivity()
        }
    }

    private fun load() {
        RequestAgent.getRetrofit().create(UrlPath.PhoneBill::class.java).getCoupons()
            .enqueue(answer<List<PhoneBillBean>>(mActivity, { _, _ ->
                binding.refreshLayout.finishRefresh()
                // Both the failure path and the success path finish the pull to refresh, which
                // would otherwise keep spinning.
                binding.multiView.showErrorView()
            }) {
                binding.refreshLayout.finishRefresh()
                binding.multiView.showContentView()
                // A null answer becomes an empty list, which is copied into a mutable list for
                // setNewData.
                adapter.setNewData(it.orEmpty().toMutableList())
            })
    }
}
