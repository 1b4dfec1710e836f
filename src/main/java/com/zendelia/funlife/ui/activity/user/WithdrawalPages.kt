/*
 * WithdrawalPage holds what both withdrawal pages share: one WalletInfo, fetched on every resume
 * and after a bind or a withdrawal, kept in info and handed to the subclass's show. A withdrawal
 * without a bound account opens the binding dialog instead of calling the server. A successful
 * withdrawal reloads the info and opens the records for the page's own type.
 * RebateWithdrawalFragment lets the user pick one of the server's amounts and works out its fee
 * from feeRate. SpeedWithdrawalFragment withdraws fastAmount and disables its button once
 * fastToday is set.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.databinding.LayoutFragmentRebateWithdrawalBinding
import com.zendelia.funlife.databinding.LayoutFragmentSpeedWithdrawalBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.contract.WalletInfo
import com.zendelia.funlife.ui.presenter.answer
import com.zendelia.funlife.ui.widget.dialog.BindAccountNoDialog
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ext.showToast
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A page of WithdrawalActivity2: the balances and bound Alipay account from the server, binding or
 * changing the account (BindAccountNoDialog), and a withdrawal, which then shows in the records.
 */
abstract class WithdrawalPage : BaseFragmentV2() {
    protected val api: UrlPath.Wallet by lazy { RequestAgent.getRetrofit().create(UrlPath.Wallet::class.java) }
    /**
     * This is null until the first getInfo succeeds. Because withdraw reads it, a tap before that
     * treats the account as unbound.
     */
    protected var info: WalletInfo? = null

    /** 0 rebate, 1 fast (UrlPath.Wallet.withdraw, WithdrawalRecordActivity's tabs). */
    abstract val type: Int

    /**
     * This is called only with a non-null info, and only while the fragment still has a view.
     */
    abstract fun show(info: WalletInfo)

    override fun getLayoutResId() = 0

    override fun onResume() {
        super.onResume()
        // Each resume reloads, so a change made elsewhere, such as a withdrawal from the other
        // tab, shows here too.
        load()
    }

    protected fun load() {
        api.getInfo().enqueue(answer<WalletInfo>(mActivity, { _, msg -> showToast(msg) }) {
            info = it
            // The view check drops replies that arrive after the fragment's view is gone, so show
            // does not touch views that no longer exist.
            if (it != null && view != null) show(it)
        })
    }

    /** The account as shown: masked, or the way to bind one. */
    protected fun accountText(info: WalletInfo): String = info.accountNo?.let { acc ->
        "支付宝：" + if (acc.length > 7) acc.take(3) + "****" + acc.takeLast(4) else acc
    } ?: "未绑定支付宝账号"

    protected fun bindAccount() {
        // The dialog starts from the cached account and name, both null before the first load.
        val dialog = BindAccountNoDialog(mActivity, info?.accountNo, info?.realName)
        dialog.setOnCommitClickListener { accountNo, realName ->
            api.bindAccount(accountNo, realName).enqueue(answer<String>(mActivity, { _, msg -> showToast(msg) }) {
                showToast(it ?: "绑定成功")
                dialog.dismiss()
                // Reloading after a bind shows the new account, and later withdrawals no longer
                // open the dialog.
                load()
            })
        }
        dialog.show()
    }

    protected fun withdraw(amount: String?) {
        // Only the cached info is checked, so an account bound but not yet loaded still opens the
        // dialog.
        if (info?.accountNo == null) {
            bindAccount()
            return
        }
        // The amount string is sent as chosen, without parsing, together with the page's type.
        api.withdraw(type, amount).enqueue(answer<WithdrawalRecordDataBean>(mActivity, { _, msg -> showToast(msg) }) {
            showToast("提现申请已提交")
            load()
            // The records open on this page's type, so the new request appears in the list shown.
            startActivity(Intent(mActivity, WithdrawalRecordActivity::class.java).putExtra(WithdrawalRecordActivity.TYPE, type))
        })
    }
}

/** 返利提现：可提现余额、提现金额选择、手续费、绑定/修改支付宝 */
class RebateWithdrawalFragment : WithdrawalPage() {
    private val binding: LayoutFragmentRebateWithdrawalBinding by FragmentViewBinding(LayoutFragmentRebateWithdrawalBinding::class.java, this)
    /**
     * The selection is an index into the server's amounts. It starts at 0, so the first amount is
     * chosen before any tap.
     */
    private val amountAdapter = AmountAdapter()
    override val type = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun initView() {
        binding.rvWithdrawal.adapter = amountAdapter
    }

    override fun initListener() {
        amountAdapter.setOnItemClickListener { _, _, position ->
            amountAdapter.selected = position
            // The whole list is redrawn so the old choice loses its highlight.
            amountAdapter.notifyDataSetChanged()
            showFee()
        }
        binding.btnBindAli.setOnClickListener { bindAccount() }
        binding.btnModifyAli.setOnClickListener { bindAccount() }
        binding.btnWithdrawal.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            val amount = amountAdapter.data.getOrNull(amountAdapter.selected)
            if (amount == null) showToast("请选择提现金额") else withdraw(amount)
        }
    }

    override fun show(info: WalletInfo) {
        binding.tvAmountCurrent.text = info.rebateBalance
        binding.tvAliAccountNumber.text = accountText(info)
        binding.btnBindAli.isVisible = info.accountNo == null
        binding.btnModifyAli.isVisible = info.accountNo != null
        binding.tvWithdrawTips.text = info.tips
        // Data is replaced only when the amounts differ, so a reload with the same list keeps the
        // selection. selected is not reset here, so a new list keeps the current index.
        if (amountAdapter.data != info.amounts) amountAdapter.setNewData(info.amounts)
        showFee()
    }

    /** The fee of the chosen amount at the user's rate (members pay none). */
    private fun showFee() {
        // Nothing changes if no amount is chosen or the chosen one is not a number.
        val amount = amountAdapter.data.getOrNull(amountAdapter.selected)?.toBigDecimalOrNull() ?: return
        // A missing or unparseable rate counts as zero.
        val rate = info?.feeRate?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // The fee is rounded up to cents: 50 at a rate of 0.006 gives 0.300, shown as 0.30, while
        // 10 at 0.0015 gives 0.015, which rounds up to 0.02.
        val fee = amount.multiply(rate).setScale(2, RoundingMode.UP)
        // A fee of exactly zero is shown with the member text, whatever the reason for it.
        binding.tvServiceCharge.text = if (fee.signum() == 0) "手续费：¥0.00（会员免手续费）" else "手续费：¥$fee（开通会员免手续费）"
    }

    /** The withdrawal amounts; the chosen one is highlighted. */
    private class AmountAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_withdraw_amount) {
        /**
         * convert compares this with each row's adapterPosition; the fragment sets it and then
         * redraws the list.
         */
        var selected = 0

        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.getView<TextView>(R.id.tv_amount).apply {
                text = "${item}元"
                isSelected = helper.adapterPosition == selected
            }
        }
    }
}

/** 极速提现：每天一次小额到账，余额来自签到红包与金豆兑换 */
class SpeedWithdrawalFragment : WithdrawalPage() {
    private val binding: LayoutFragmentSpeedWithdrawalBinding by FragmentViewBinding(LayoutFragmentSpeedWithdrawalBinding::class.java, this)
    override val type = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun initView() {
    }

    override fun initListener() {
        binding.btnModifyAli.setOnClickListener { bindAccount() }
        binding.btnWithdrawal.setOnClickListener {
            // This page has no amount choice; it withdraws fastAmount from the last loaded info.
            if (!AntiShakeUtils.isInvalidClick(it)) withdraw(info?.fastAmount)
        }
        // earn more: the earn-cash tab
        binding.btnGetMoney.setOnClickListener {
            startActivity(MainActivity.tabIntent(mActivity, MainActivity.TAB_EARN_CASH))
            // The hosting activity is finished so it is not left under the main screen.
            mActivity.finish()
        }
    }

    override fun show(info: WalletInfo) {
        binding.tvAmountCurrent.text = info.fastBalance
        binding.tvWithdrawAmount.text = "${info.fastAmount}元"
        binding.tvAliAccountNumber.text = accountText(info)
        binding.btnModifyAli.text = if (info.accountNo == null) "去绑定" else "修改"
        binding.tvWithdrawTips.text = info.fastTips
        binding.tvLoopText.setTipList(info.loopTexts)
        // fastToday switches the page to its used state: the mark is shown and the button is
        // disabled with the done text.
        binding.ivMark.isVisible = info.fastToday
        binding.btnWithdrawal.isEnabled = !info.fastToday
        binding.btnWithdrawal.text = if (info.fastToday) "今日已提现" else "立即提现"
        binding.tvGetMoney.text = "去赚钱"
    }
}
