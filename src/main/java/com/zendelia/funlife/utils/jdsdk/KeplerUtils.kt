/*
 * Opens a JD link through the Kepler web view service. When the status says JD is not installed,
 * it starts WebContentActivity on the link instead. Every status other than start, app opened or
 * no app gets a failure toast. onFinish runs after each status except the start one.
 */
package com.zendelia.funlife.utils.jdsdk

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.kepler.jd.Listener.OpenAppAction
import com.kepler.jd.login.KeplerApiManager
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.ToastUtils

/**
 * 京东打开方式：Kepler 打开京东 App 的商品/店铺页；没装京东时在应用内网页打开同一链接
 */
object KeplerUtils {

    @JvmStatic
    fun getInstance() = this

    /**
     * @param onFinish runs once Kepler has answered (opened, fell back to the web, or refused),
     * so the caller can close its jump dialog
     */
    @JvmOverloads
    fun openAppByUrl(activity: Activity?, url: String?, onFinish: (() -> Unit)? = null) {
        // A null activity returns at once without calling onFinish.
        if (activity == null) return
        // A null or empty link never reaches Kepler, but onFinish still runs so the caller's
        // dialog can close.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.shortToast("商品链接为空")
            onFinish?.invoke()
            return
        }
        KeplerApiManager.getWebViewService().openAppWebViewPage(activity, url, KeplerParameter(), object : OpenAppAction {
            override fun onStatus(status: Int, url: String?) {
                LogUtils.e("Kepler status $status $url")
                when (status) {
                    // This returns from onStatus, so onFinish is skipped; start is a progress
                    // status, not an answer.
                    OpenAppAction.OpenAppAction_start -> return
                    OpenAppAction.OpenAppAction_result_NoJDAPP -> if (!activity.isFinishing) {
                        // Here url is the callback's own parameter, which shadows openAppByUrl's
                        // argument.
                        activity.startActivity(
                            Intent(activity, WebContentActivity::class.java).putExtra("URL", url).putExtra("Title", "京东")
                        )
                    }
                    OpenAppAction.OpenAppAction_result_APP -> Unit
                    else -> ToastUtils.shortToast("打开京东失败")
                }
                onFinish?.invoke()
            }
        })
    }
}
