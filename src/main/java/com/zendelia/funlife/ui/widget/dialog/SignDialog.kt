package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.databinding.LayoutDialogSignBinding
import com.zendelia.funlife.databinding.LayoutDialogSignGoldBinding
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.ext.loadAd

/**
 * The daily sign-in popup: today's gold and the days signed in a row, with an info-flow ad. Its
 * button plays a rewarded video (ad type 101); once the page has doubled the gold
 * ([setDoubleGoldBean]) it shows the doubled amount. [onClose] runs when it goes away.
 */
class SignDialog(
    private val activity: AppCompatActivity,
    private val signBean: GoldBeanAccountBean?,
    private val infoAd: InfoFlowAdvertView?,
    private val onClose: () -> Unit
) : Dialog(activity, R.style.wechat_dialog) {

    private var closed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        val binding = LayoutDialogSignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvGold.text = signBean?.amount
        val days = signBean?.sevenDaySignVos?.count { it.haveSigned == 1 } ?: 0
        binding.tvSignDay.text = "已连续签到${days}天"
        infoAd?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            binding.flFlowAd.addView(it)
        }
        binding.btnContinue.setOnClickListener {
            activity.loadAd(AdvertCodeBean().apply { adId = DOUBLE_AD_ID }, DOUBLE_AD_TYPE, null)
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    /** The gold of today's sign-in once doubled. */
    fun setDoubleGoldBean(gold: String?) {
        val binding = LayoutDialogSignGoldBinding.inflate(layoutInflater)
        binding.tvAmountBean.text = "${gold ?: "0"}金豆"
        binding.btnReceive.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }

    override fun dismiss() {
        super.dismiss()
        if (!closed) {
            closed = true
            onClose()
        }
    }

    companion object {
        /** The rewarded video that doubles the sign-in gold (the page listens for its reward, 10032). */
        const val DOUBLE_AD_TYPE = 101
        private const val DOUBLE_AD_ID = "sign_double"
    }
}
