/*
 * Loads the user's revenue with a single getRevenue call in initData and shows the total and its
 * entries. There is no refresh, so the data stays as loaded until the page is opened again. An
 * empty or null list shows the emptyListView text.
 */
package com.zendelia.funlife.ui.activity.user

import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EarningsDetailAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityRevenueBreakdownBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.Revenue
import com.zendelia.funlife.ui.presenter.answer
import com.zendelia.funlife.utils.ext.showToast

/**
 * 收益明细：累计收益，以及每笔到账（订单返利、签到红包、金豆兑换）与提现
 */
class RevenueDetailActivity : BaseActivity() {

    /**
     * The adapter is created with the activity, before the layout exists, and is attached to
     * rv_revenue in initData.
     */
    private val adapter = EarningsDetailAdapter(ArrayList())

    override fun getLayoutId() = R.layout.activity_revenue_breakdown

    override fun initData() {
        val binding = ActivityRevenueBreakdownBinding.bind(findViewById(R.id.layout_revenue))
        setMyTitle("收益明细")
        backActivity()
        val list = findViewById<RecyclerView>(R.id.rv_revenue)
        list.adapter = adapter
        adapter.setEmptyView(emptyListView(list, "暂无收益"))
        RequestAgent.getRetrofit().create(UrlPath.Wallet::class.java).getRevenue()
            .enqueue(answer<Revenue>(this, { _, msg -> showToast(msg) }) {
                binding.tvAmount.text = it?.amount
                // A null reply gives an empty list, which shows the empty view instead of rows.
                adapter.setNewData(it?.list.orEmpty().toMutableList())
            })
    }

    override fun initListener() {
    }
}
