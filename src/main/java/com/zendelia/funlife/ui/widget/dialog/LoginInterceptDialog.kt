package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogLoginInterceptBinding
import com.zendelia.funlife.listener.DialogOpenListener

/**
 * Asks a user leaving the login screen to stay for the new-user red packet. "Exit" calls the
 * listener's open() (the login screen closes); "continue" and the close icon only dismiss.
 */
class LoginInterceptDialog(activity: Activity, private val redAmount: String?) : Dialog(activity, R.style.wechat_dialog) {
    private val binding = DialogLoginInterceptBinding.inflate(layoutInflater)
    private var listener: DialogOpenListener? = null

    fun setOnClickListener(listener: DialogOpenListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        val amount = if (redAmount.isNullOrEmpty()) "88" else redAmount
        binding.tvContent.text = "登录即可领取新人专享现金红包${amount}元，支付宝提现秒到账"
        binding.tvExit.setOnClickListener {
            dismiss()
            listener?.open()
        }
        binding.tvContinueLogin.setOnClickListener { dismiss() }
        binding.ivRight.setOnClickListener { dismiss() }
    }
}
