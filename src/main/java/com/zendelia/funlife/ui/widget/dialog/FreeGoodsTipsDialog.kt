/*
 * Tells the user why a zero-price item cannot be bought, using the reason passed in as message,
 * and hands the "再逛逛" tap to an optional listener.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogFreeGoodsTipsBinding

/**
 * 0元购不能购买时的提示（服务器给出原因），按钮"再逛逛"交给 OnBackClickListener
 */
class FreeGoodsTipsDialog(context: Context, private val message: String) : Dialog(context, R.style.wechat_dialog) {

    private var onBackClickListener: OnBackClickListener? = null

    fun setOnBackClickListener(listener: OnBackClickListener) {
        onBackClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogFreeGoodsTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Outside touches do nothing, but the back key still cancels, and in that case the
        // listener is not called.
        setCanceledOnTouchOutside(false)
        binding.tvTips.text = message
        binding.btnClose.text = "再逛逛"
        binding.btnClose.setOnClickListener {
            // cancel also runs any cancel listener and dismisses before the callback below.
            cancel()
            onBackClickListener?.onceAgainClick()
        }
    }

    interface OnBackClickListener {
        fun onceAgainClick()
    }
}
