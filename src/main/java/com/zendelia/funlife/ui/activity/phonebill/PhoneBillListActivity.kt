/*
 * Requests the coupon's goods using the couponId extra. One CouponGoods reply fills both the list
 * and the optional progress block. Refresh and the error view's retry both call load again. A tap
 * on a row or on one of its child views opens goods detail with a GoodsDataBean holding only
 * itemId and goodsSource.
 */
package com.zendelia.funlife.ui.activity.phonebill

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.PhoneBillListAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.databinding.ActivityPhoneBillListBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.contract.CouponGoods
import com.zendelia.funlife.ui.presenter.answer
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.JumpUtils

/**
 * 话费券可用的商品：“花X元返Y元”打开商品详情去下单；券用掉后显示返还进度，找不到订单可去找回
 */
class PhoneBillListActivity : BaseActivity() {

    private val binding: ActivityPhoneBillListBinding by ActivityViewBinding(ActivityPhoneBillListBinding::class.java, this)
    private val adapter = PhoneBillListAdapter()

    override fun getLayoutId() = R.layout.activity_phone_bill_list

    override fun initData() {
        binding.include.tvTitle.text = "话费券专享商品"
        binding.rvGoodsList.adapter = adapter
        // Only pull-to-refresh is used, because one request without a page number returns the
        // whole list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.multiView.config(StatusViewBuilder.Builder().showErrorRetry(true).setOnErrorRetryClickListener { load() }.build())
        binding.multiView.showLoadingView()
        load()
    }

    override fun initListener() {
        binding.include.btnBack.setOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.btnFindOrder.setOnClickListener { startActivity(Intent(this, FindOrderActivity::class.java)) }
        adapter.setOnItemClickListener { adapter, view, position -> open(view, adapter.getItem(position) as PhoneBillGoodsBean?) }
        adapter.setOnItemChildClickListener { adapter, view, position -> open(view, adapter.getItem(position) as PhoneBillGoodsBean?) }
    }

    private fun open(view: View, goods: PhoneBillGoodsBean?) {
        // Null items are dropped, as are clicks that AntiShakeUtils.isInvalidClick flags.
        if (goods == null || AntiShakeUtils.isInvalidClick(view)) return
        JumpUtils.start(this, GoodsDataBean().apply {
            itemId = goods.itemId
            goodsSource = goods.goodsSource
        })
    }

    private fun load() {
        // getStringExtra gives null when the screen was started without a couponId, and that null
        // is passed on as is.
        RequestAgent.getRetrofit().create(UrlPath.PhoneBill::class.java).getGoods(intent.getStringExtra(COUPON_ID))
            .enqueue(answer<CouponGoods>(this, { _, _ ->
                binding.refreshLayout.finishRefresh()
                // On failure, the spinner stops and the error view with retry is shown. The
                // adapter is not cleared.
                binding.multiView.showErrorView()
            }) {
                binding.refreshLayout.finishRefresh()
                binding.multiView.showContentView()
                // A null reply or null goods gives an empty list. toMutableList hands the adapter
                // its own copy.
                adapter.setNewData(it?.goods.orEmpty().toMutableList())
                val process = it?.process
                // The progress block is visible only when the reply has process. Its four texts
                // are set either way.
                binding.layoutProcess.isVisible = process != null
                binding.tvTitleProcess.text = process?.title
                binding.tvOrderType.text = process?.orderType
                binding.tvRebateResult.text = process?.rebateResult
                binding.tvRebateTime.text = process?.rebateTime
            })
    }

    companion object {
        private const val COUPON_ID = "couponId"

        /** Opens the goods of this coupon over the screen on top (the coupon list). */
        @JvmStatic
        fun start(couponId: String?) {
            // The activity on top serves as the context. When there is none, nothing is started.
            val from = ActivityUtils.getTopActivity() ?: return
            from.startActivity(Intent(from, PhoneBillListActivity::class.java).putExtra(COUPON_ID, couponId))
        }
    }
}
