/*
 * Asks the user for a deletion reason and sends it to the server's logoff endpoint, closing at
 * once if shouldLoginFirst returns true. The confirm button reads the checked button of rg_reason
 * and passes its text to deleteAccount. deleteAccount shows loadingWindow and dismisses it in both
 * the success and the failure callback.
 */
package com.zendelia.funlife.ui.activity.user

import android.widget.RadioButton
import android.widget.RadioGroup
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.getRequestBody

/**
 * Deleting the account (layout dialog_delete_account): a reason must be picked; once the server
 * has deleted the account the user is logged out here, 10022 (logged out) and 10033 (closes
 * Settings) are posted and the page closes.
 */
class LogoutActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.dialog_delete_account

    override fun initData() {
        // A true result from shouldLoginFirst closes the page before the user can reach either
        // button.
        if (shouldLoginFirst()) finish()
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.btn_cancel).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.btn_confirm).setOnNotMultiClickListener {
            val group = findViewById<RadioGroup>(R.id.rg_reason)
            // With nothing checked, checkedRadioButtonId is -1 and findViewById(-1) returns null,
            // so reason is null. The next line treats that like an empty reason.
            val reason = group.findViewById<RadioButton>(group.checkedRadioButtonId)?.text?.toString()
            if (reason.isNullOrEmpty()) showToast("请选择注销原因") else deleteAccount(reason)
        }
    }

    private fun deleteAccount(reason: String) {
        loadingWindow.show()
        RequestAgent.getRetrofit().create(UrlPath.Login::class.java)
            .logoff(mapOf<String, Any?>("reason" to reason).getRequestBody())
            .enqueue(object : MyCallBack<String?>() {
                override fun onSuccess(data: String?) {
                    loadingWindow.dismiss()
                    // The steps run in order: local logout, the two messages, the toast, then
                    // finish.
                    ConfigUtils.logout(mContext)
                    sendMessage(10022)
                    sendMessage(10033)
                    showToast("账号已注销")
                    finish()
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    loadingWindow.dismiss()
                    // A null server message falls back to the fixed retry text. The page stays
                    // open, so the user can confirm again.
                    showToast(message ?: "注销失败，请稍后重试")
                }
            })
    }
}
