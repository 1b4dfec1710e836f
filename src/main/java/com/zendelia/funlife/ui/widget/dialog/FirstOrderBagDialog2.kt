/*
 * Shows the new-user first-order gift with a countdown of the time left in milliseconds, plus a
 * buy button whose handling is left to the listener. The binding is kept in a field so that
 * dismiss can stop the countdown; it is null until onCreate, so a dismiss before that skips the
 * stop.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogFirstOrderBag2Binding

/**
 * 新人首单礼包：剩余时间倒计时（毫秒），按钮去购买当前商品；倒计时结束隐藏时间条
 */
class FirstOrderBagDialog2(activity: Activity, private val time: Long) : Dialog(activity, R.style.wechat_dialog) {

    private var onBuyClickListener: OnBuyClickListener? = null
    private var binding: LayoutDialogFirstOrderBag2Binding? = null

    fun setOnBuyClickListener(listener: OnBuyClickListener) {
        onBuyClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogFirstOrderBag2Binding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // A time of zero or less hides the bar without starting the countdown.
        if (time > 0) {
            binding.layoutTime.visibility = View.VISIBLE
            binding.tvTimeDown.setOnCountdownEndListener { binding.layoutTime.visibility = View.GONE }
            binding.tvTimeDown.start(time)
        } else {
            binding.layoutTime.visibility = View.GONE
        }
        binding.btnBagDialogBuy.text = "立即购买"
        binding.btnBagDialogBuy.setOnClickListener { onBuyClickListener?.buyClick(it) }
    }

    /**
     * Cancelling by a touch outside also goes through dismiss, so the countdown stops on every way
     * out.
     */
    override fun dismiss() {
        binding?.tvTimeDown?.stop()
        super.dismiss()
    }

    interface OnBuyClickListener {
        fun buyClick(view: View)
    }
}
