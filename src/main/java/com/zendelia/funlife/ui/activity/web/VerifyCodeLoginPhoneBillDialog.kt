package com.zendelia.funlife.ui.activity.web

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zendelia.funlife.databinding.DialogCodeLoginPhoneBillBinding

/**
 * The phone-bill SMS login dialog opened on its own (the home page's debug long-press): phone,
 * code and consent, logging in as the web pages' code login does.
 */
class VerifyCodeLoginPhoneBillDialog : WebCodeLoginDialog() {
    override fun inflateViews(inflater: LayoutInflater, container: ViewGroup?): Views {
        val b = DialogCodeLoginPhoneBillBinding.inflate(inflater, container, false)
        b.tvPhoneTips.text = "登录即可领取话费券"
        return Views(
            b.root, b.etPhone, b.etVerifyCode, b.btnGetCode, b.btnLogin, b.cbProtocol, b.cbProtocolText,
            b.ivClose, b.tvOneKeyLogin, b.pbLoading
        )
    }
}
