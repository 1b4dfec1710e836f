package com.zendelia.funlife.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.OneKeyLoginUtils as OneKeyLoginConfig

/**
 * Login through Shanyan's one-key page (styled by utils.OneKeyLoginUtils.getCJSConfig) and, when that
 * page cannot open or gives no login, the phone login page. Shanyan answers 1000 for success and 1011
 * when the user closed its page.
 */
class OneKeyLoginUtils {

    fun oneKeyLogin() {
        val activity: Activity? = ActivityUtils.getTopActivity()
        if (activity == null) {
            phoneLogin(Utils.getApp(), false)
            return
        }
        val manager = OneKeyLoginManager.getInstance()
        manager.setAuthThemeConfig(
            OneKeyLoginConfig.getCJSConfig(activity, BaseApplication.isShowTips, BaseApplication.redAmount)
        )
        manager.openLoginAuth(false, object : OpenLoginAuthListener {
            override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                LogUtils.e("一键登录授权页：$code $result")
                if (code != 1000) phoneLogin(activity, true)
            }
        }, object : OneKeyLoginListener {
            override fun getOneKeyLoginStatus(code: Int, result: String?) {
                LogUtils.e("一键登录结果：$code $result")
                if (code == 1011) return
                // The code has no backend call that turns a one-key token into a user, so a token
                // also ends on the phone login page.
                manager.finishAuthActivity()
                phoneLogin(activity, code != 1000)
            }
        })
    }

    private fun phoneLogin(context: Context, oneKeyFailed: Boolean) {
        val intent = Intent(context, LoginActivity::class.java).putExtra("isOneKeyFailed", oneKeyFailed)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
