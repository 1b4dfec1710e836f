package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogAliAuthBinding
import com.zendelia.funlife.utils.LogUtils

/**
 * Asks the user to authorise the Taobao account before a Taobao purchase. "Start auth" closes the
 * dialog and runs onStartAuth (AlibcFlagshipUtils.startAuth); the close icon only closes. linkUrl names
 * the page the authorisation was asked from.
 */
class AliAuthDialog(
    activity: Activity,
    private val linkUrl: String?,
    private val onStartAuth: () -> Unit
) : Dialog(activity, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogAliAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnStartAuth.setOnClickListener {
            LogUtils.e("AliAuthDialog", "start auth from $linkUrl")
            dismiss()
            onStartAuth()
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
