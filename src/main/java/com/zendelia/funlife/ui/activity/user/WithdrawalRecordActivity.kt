/*
 * Lists the withdrawal records of one type, chosen first by the TYPE extra and then by the tabs,
 * with WithdrawalActivity2's tab constants as the type values. Each tab change calls getRecords
 * again, with nothing cached, so switching back reloads. Tapping a row opens
 * WithdrawalDetailActivity with that record's id.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawalRecordAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.databinding.ActivityWithdrawalRecordBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.presenter.answer
import com.zendelia.funlife.utils.ext.showToast

/**
 * 提现记录：返利提现 / 极速提现两个页签（extra TYPE 0 / 1），点一条看它的进度
 */
class WithdrawalRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityWithdrawalRecordBinding
    private lateinit var records: RecyclerView
    private val api by lazy { RequestAgent.getRetrofit().create(UrlPath.Wallet::class.java) }
    private val adapter by lazy { WithdrawalRecordAdapter(this, ArrayList()) }
    /**
     * This is the type most recently selected, and replies for any other type are checked against
     * it.
     */
    private var type = 0

    override fun getLayoutId() = R.layout.activity_withdrawal_record

    override fun initData() {
        binding = ActivityWithdrawalRecordBinding.bind(findViewById(R.id.layout_record))
        setMyTitle("提现记录")
        backActivity()
        records = findViewById(R.id.rv_record)
        records.adapter = adapter
        adapter.setEmptyView(emptyListView(records, "暂无提现记录"))
        // An extra other than 0 or 1 marks neither tab, but it is still sent to getRecords.
        selectTab(intent.getIntExtra(TYPE, 0))
    }

    override fun initListener() {
        binding.tabRebate.setOnClickListener { selectTab(WithdrawalActivity2.TAB_REBATE) }
        binding.tabSpeed.setOnClickListener { selectTab(WithdrawalActivity2.TAB_SPEED) }
        adapter.setOnItemClickListener { _, _, position ->
            val record = adapter.getItem(position) ?: return@setOnItemClickListener
            startActivity(Intent(this, WithdrawalDetailActivity::class.java).putExtra(WithdrawalDetailActivity.ID, record.id))
        }
    }

    private fun selectTab(tab: Int) {
        type = tab
        binding.tabRebate.isSelected = tab == WithdrawalActivity2.TAB_REBATE
        binding.tabSpeed.isSelected = tab == WithdrawalActivity2.TAB_SPEED
        api.getRecords(tab).enqueue(answer<List<WithdrawalRecordDataBean>>(this, { _, msg -> showToast(msg) }) {
            // This guards against an earlier request finishing last. If the user switches from 0
            // to 1 quickly, a late reply for 0 is dropped because type is already 1.
            if (type == tab) adapter.setNewData(it.orEmpty().toMutableList())
        })
    }

    companion object {
        /** 0 rebate withdrawals, 1 fast ones. */
        const val TYPE = "type"
    }
}
