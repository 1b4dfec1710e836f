/*
 * Compares a non-member's cash back for this order with the member rate before buying, and offers
 * to upgrade instead. The rebates come in through the constructor and the buy callback through
 * setOnBuyClickListener, which is read only at tap time, so it may be set any time before that.
 * The "do not remind" box is backed by ConfigUtils under UPGRADE_TIPS_CHECKED, with 1 meaning
 * checked.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogBuyTipsBinding
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.utils.ConfigUtils
import java.math.BigDecimal

/**
 * 非会员购买前的升级提示：普通返现与会员返现对比，"不再提示"记入 upgrade_tips_checked
 */
class BuyTipsDialog(
    private val activity: Activity,
    private val normalRebate: Double,
    private val vipRebate: Double
) : BaseDialogFragment() {

    private var onBuyClickListener: OnBuyClickListener? = null

    fun setOnBuyClickListener(listener: OnBuyClickListener) {
        onBuyClickListener = listener
    }

    override fun getLayoutResource(): Int = R.layout.layout_dialog_buy_tips

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutDialogBuyTipsBinding.bind(view)
        binding.tvNormalRebate.text = String.format("¥%s", normalRebate)
        binding.tvVipRebate.text = String.format("¥%s", vipRebate)
        // Exact decimal difference, so 1.2 and 3.5 give 2.3 rather than 2.3000000000000003.
        val more = BigDecimal.valueOf(vipRebate).subtract(BigDecimal.valueOf(normalRebate))
        // For a member rebate of 5.0 and a normal one of 3.0, the difference 2.0 prints as "2";
        // toPlainString keeps 10 as "10" rather than "1E+1".
        binding.tvReduceAmount.text = String.format("升级会员本单多返¥%s", more.stripTrailingZeros().toPlainString())
        // Equal rebates, or a member rebate below the normal one, hide the line.
        binding.tvReduceAmount.visibility = if (more.signum() > 0) View.VISIBLE else View.GONE
        binding.checkBoxTips.text = "不再提示"
        binding.checkBoxTips.isChecked = ConfigUtils.getIntValue(activity, ConfigUtils.UPGRADE_TIPS_CHECKED) == 1
        // Each toggle is saved at once, so the choice is kept even when the dialog is closed with
        // the close icon.
        binding.checkBoxTips.setOnCheckedChangeListener { _, checked ->
            ConfigUtils.saveIntValue(activity, ConfigUtils.UPGRADE_TIPS_CHECKED, if (checked) 1 else 0)
        }
        binding.btnBuy.text = "直接购买"
        // Does not dismiss here; with no listener set, the tap does nothing.
        binding.btnBuy.setOnClickListener { onBuyClickListener?.buyClick() }
        binding.btnUpgrade.text = "升级会员"
        binding.btnUpgrade.setOnClickListener {
            activity.startActivity(Intent(activity, NonVipWebActivity::class.java))
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    interface OnBuyClickListener {
        fun buyClick()
    }
}
