/*
 * Fetches one withdrawal record by the ID extra and fills in the amounts, the status, the account
 * and the process timeline. Pull-to-refresh repeats the same request, and load-more is switched
 * off because the reply is a single record. Both the success and the failure callback stop the
 * refresh indicator.
 */
package com.zendelia.funlife.ui.activity.user

import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawalProcessAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.databinding.ActivityWithdrawalDetailBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.presenter.answer
import com.zendelia.funlife.utils.ext.showToast

/**
 * 提现详情：金额、手续费、到账金额、账号与进度时间线（extra ID：记录 id）
 */
class WithdrawalDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityWithdrawalDetailBinding
    private val adapter by lazy { WithdrawalProcessAdapter(this) }

    override fun getLayoutId() = R.layout.activity_withdrawal_detail

    override fun initData() {
        binding = ActivityWithdrawalDetailBinding.bind(findViewById(R.id.layout_withdrawal_detail))
        binding.include.tvTitle.text = "提现详情"
        binding.rvProcess.adapter = adapter
        binding.refreshLayout.setEnableLoadMore(false)
        load()
    }

    override fun initListener() {
        binding.include.btnBack.setOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.tvContact.setOnClickListener { contactKefu() }
    }

    private fun load() {
        // Without the extra, id 0 is sent to getRecord.
        RequestAgent.getRetrofit().create(UrlPath.Wallet::class.java).getRecord(intent.getIntExtra(ID, 0))
            .enqueue(answer<WithdrawDetialDataBean>(this, { _, msg ->
                binding.refreshLayout.finishRefresh()
                showToast(msg)
            }) { detail ->
                binding.refreshLayout.finishRefresh()
                binding.tvAmount.text = detail?.withdrawAmount
                binding.tvState.text = detail?.statusMsg
                // Amounts are shown as the server sends them, prefixed with ¥ and not reformatted.
                binding.tvAmountWithdrawal.text = "¥${detail?.withdrawAmount}"
                binding.tvAmountService.text = "¥${detail?.serviceAmount}"
                binding.tvAmountReceive.text = "¥${detail?.receiveAmount}"
                binding.tvAccountNo.text = detail?.accountNo
                // A missing process list clears the timeline rather than keeping the previous
                // rows.
                adapter.setNewData(detail?.withdrawProcessList.orEmpty().toMutableList())
            })
    }

    companion object {
        const val ID = "id"
    }
}
