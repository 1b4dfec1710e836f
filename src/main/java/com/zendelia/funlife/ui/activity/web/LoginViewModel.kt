package com.zendelia.funlife.ui.activity.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.PhoneUtils
import com.zendelia.funlife.utils.ext.saveUserInfo
import com.zendelia.funlife.utils.ext.sendMessageWithData
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.getRequestBody

/**
 * SMS login for the web pages and the code screens: request a code, log in with it. A login that
 * the server accepts saves the user and posts event 10021 (mData [LOGIN_OK]), which the open web
 * pages answer with callWeb(id, LoginParam("success", ...)). Failures are shown and kept in [failure].
 */
class LoginViewModel : ViewModel() {
    /** The phone a code was sent to. */
    val codeSent = MutableLiveData<String>()
    val loggedIn = MutableLiveData<LoginDataBean.DataBean>()
    val failure = MutableLiveData<String>()
    val loading = MutableLiveData(false)

    private val api get() = RequestAgent.getRetrofit().create(UrlPath.Login::class.java)

    /** May be called from any thread (the bridge calls it from the page's); works on the main thread. */
    fun getCode(phone: String): Unit = ThreadUtils.runOnUiThread {
        if (!PhoneUtils.isRightPhoneNum(phone)) return@runOnUiThread fail("请输入正确的手机号")
        api.postGetCode(phone)?.enqueue(object : MyCallBack<String?>() {
            override fun onSuccess(data: String?) {
                showToast("验证码已发送")
                codeSent.value = phone
            }

            override fun onFail(code: Int, message: String?, errorData: String?) = fail(message)
        })
    }

    /** May be called from any thread, like [getCode]. */
    fun login(phone: String, sms: String): Unit = ThreadUtils.runOnUiThread {
        if (!PhoneUtils.isRightPhoneNum(phone)) return@runOnUiThread fail("请输入正确的手机号")
        if (sms.isBlank()) return@runOnUiThread fail("请输入验证码")
        loading.value = true
        val body = mapOf<String, Any?>("phone" to phone, "code" to sms.trim()).getRequestBody()
        api.login(body).enqueue(object : MyCallBack<LoginDataBean.DataBean>() {
            override fun onSuccess(data: LoginDataBean.DataBean?) {
                loading.value = false
                if (data == null) return fail("登录失败，请重试")
                saveUserInfo(data)
                ClickRecordUtil.manageLoginRecord("loginSuccess", phone)
                loggedIn.value = data
                sendMessageWithData(10021, LOGIN_OK)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                loading.value = false
                fail(message)
            }
        })
    }

    /** A page's login-funnel event, recorded like the native login screen's. */
    fun buryPoint(bean: BuryPointBean?) {
        val action = bean?.action ?: return
        ClickRecordUtil.manageLoginRecord(action, bean.phone.orEmpty(), bean.type ?: "web")
    }

    private fun fail(message: String?) {
        val text = if (message.isNullOrEmpty()) "网络异常，请稍后重试" else message
        showToast(text)
        failure.value = text
    }

    companion object {
        /** mData of event 10021 for a login made in the app (the page reads it as prizeCode). */
        const val LOGIN_OK = 1
    }
}
