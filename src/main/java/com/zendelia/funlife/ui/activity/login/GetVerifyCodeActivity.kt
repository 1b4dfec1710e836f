/*
 * Wires the code field and two buttons to LoginViewModel and reacts to its LiveData. codeSent
 * restarts the resend countdown, loading shows or hides the loading window, failure clears the
 * field, and loggedIn opens the optional URL and then closes the screen. The countdown also starts
 * once on entry without any request, so resend stays locked for the first minute.
 */
package com.zendelia.funlife.ui.activity.login

import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.activity.web.LoginViewModel
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

/**
 * Second login step: the code sent to extra "phone" (by LoginActivity) is entered here and the
 * server logs the user in ([LoginViewModel.login] saves the user and posts 10021). Extra "openUrl"
 * is opened once logged in. The code can be sent again after a 60 s countdown.
 */
class GetVerifyCodeActivity : BaseActivity() {
    private val viewModel: LoginViewModel by viewModels()
    private lateinit var etCode: EditText
    private lateinit var btnResend: TextView
    private lateinit var btnLogin: TextView
    /**
     * At most one countdown runs at a time. It is cancelled on restart and in onDestroy, so no
     * tick writes to the button of a destroyed screen.
     */
    private var timer: CountDownTimer? = null
    private var phone = ""

    override fun getLayoutId() = R.layout.activity_get_verify_code

    override fun initData() {
        phone = getBundleValueString("phone")
        etCode = findViewById(R.id.et_verify_code)
        btnResend = findViewById(R.id.btn_getCode)
        btnLogin = findViewById(R.id.btn_login)
        setMyTitle("输入验证码")
        backActivity()
        // Only an 11-digit number is masked. For example, 13812345678 becomes 138****5678, with
        // indices 3 to 6 replaced. Any other length is shown as it is.
        val masked = if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
        findViewById<TextView>(R.id.tv_phone).text = "验证码已发送至 +86 $masked"
        // The button stays disabled until the trimmed code reaches 4 characters, as checked in
        // initListener.
        btnLogin.isEnabled = false
        startCountdown()
        showSoftInputFromWindow(etCode)
        viewModel.codeSent.observe(this) { startCountdown() }
        viewModel.loading.observe(this) { if (it) loadingWindow.show() else loadingWindow.dismiss() }
        viewModel.failure.observe(this) { etCode.setText("") }
        viewModel.loggedIn.observe(this) {
            val openUrl = getBundleValueString("openUrl")
            if (openUrl.isNotEmpty()) goToWeb(openUrl)
            finish()
        }
    }

    override fun initListener() {
        // The length is taken after trimming, so " 123 " counts as 3 and keeps login disabled. The
        // login call sends the field text untrimmed.
        etCode.doAfterTextChanged { btnLogin.isEnabled = it.toString().trim().length >= 4 }
        btnLogin.setOnNotMultiClickListener { viewModel.login(phone, etCode.text.toString()) }
        btnResend.setOnNotMultiClickListener { viewModel.getCode(phone) }
    }

    private fun startCountdown() {
        timer?.cancel()
        btnResend.isEnabled = false
        // The timer runs 60 s and ticks every 1 s. The value left / 1000 truncates, so 59 400 ms
        // left shows "59s".
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(left: Long) {
                btnResend.text = "${left / 1000}s后重新获取"
            }

            // Resend is enabled again only here, so getCode cannot be sent a second time while a
            // countdown is running.
            override fun onFinish() {
                btnResend.text = "重新获取验证码"
                btnResend.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
