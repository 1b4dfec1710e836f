/*
 * Phone-number login screen: the user types a number, agrees to the terms, requests an SMS code
 * and, on success, moves on to GetVerifyCodeActivity. A text watcher strips spaces and enables the
 * code button only at 11 characters. The Enter key and the button both go through getVerifyCode,
 * which checks the input before getCode sends the request. finish is overridden so ordinary closes
 * go through backIntercept, which can show a retention dialog once. Paths that must close
 * unconditionally call super.finish.
 */
package com.zendelia.funlife.ui.activity.login

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.LoginActivityBinding
import com.zendelia.funlife.listener.DialogOpenListener
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.widget.dialog.LoginInterceptDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.PhoneUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

/**
 * 登录注册页
 *
 */

class LoginActivity : BaseActivity() {
    private val binding: LoginActivityBinding by ActivityViewBinding(
        LoginActivityBinding::class.java,
        this
    )

    //自定义textWatcher，实现手机号输入监听
    private var inputPhoneTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Any space is removed by rebuilding the text, e.g. pasting "138 0013 8000" gives
        // "13800138000". setText fires this watcher again, but the new text has no spaces, so the
        // branch is not re-entered. The cursor goes back to where the edit began.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.toString().contains(" ")) {
                val parts = s.toString().split(" ".toRegex()).toTypedArray()
                val builder = StringBuilder()
                for (text in parts) {
                    builder.append(text)
                }
                binding.etPhone.setText(builder.toString())
                binding.etPhone.setSelection(start)
            }
        }

        override fun afterTextChanged(s: Editable) {
            // 手机号长度为11位时可获取验证码，手机号不为空时显示删除按钮
            val phone = binding.etPhone.text.toString().trim { it <= ' ' }
            // Only length is checked here; getVerifyCode validates the actual number format later.
            binding.btnGetVerificationCode.isEnabled = phone.length == 11
            binding.btnDelete.visibility = if (StringUtils.isEmpty(phone)) View.GONE else View.VISIBLE
            // Logs each time an edit leaves exactly 11 characters, so deleting and retyping the
            // last digit logs again.
            if (!StringUtils.isEmpty(phone) && phone.length == 11) {
                ClickRecordUtil.manageLoginRecord("phoneInput", phone)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    override fun initData() {
        //设置协议文字富文本及点击事件
        SpanUtils.with(binding.tvProtocol)
            .append("登录即同意快省特权宝")
            .append("《用户协议》")
            .setClickSpan(ContextCompat.getColor(this, R.color.color_FF1414), false) {
                goToWeb(UrlPath.URL_AGREEMENT_YHXY)
            }
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(ContextCompat.getColor(this, R.color.color_FF1414), false) {
                goToWeb(UrlPath.URL_AGREEMENT_YSZC)
            }
            .create()
        StatusBarUtil.setLightMode(this)
        //登录页不检查剪切板
        BaseApplication.getInstance().setCanCheckClip(false)
        // Visit is tagged "failed" when the launching bundle reports a failed one-key login,
        // otherwise "normal".
        ClickRecordUtil.manageLoginRecord(
            "loginVisit",
            "",
            if (getBundleValueBoolean("isOneKeyFailed", false)) "failed" else "normal"
        )
        ClickRecordUtil.manageLoginRecord("phoneInputClick", "")
        showSoftInputFromWindow(binding.etPhone)
        // WelcomeActivity.bSide hides the floating flag, leaves the agreement box unchecked and
        // hides ivTips. INVISIBLE keeps ivTips' layout space.
        binding.ivFlagFloat.visibility =
            if (BaseApplication.isShowTips && !WelcomeActivity.bSide) View.VISIBLE else View.GONE
        //隐藏底部虚拟按键
        BarUtils.setNavBarVisibility(this, false)
        //是否同意使用条款
        binding.cbProtocol.isChecked = !WelcomeActivity.bSide
        binding.ivTips.visibility = if (WelcomeActivity.bSide) View.INVISIBLE else View.VISIBLE
    }


    override fun initListener() {
        binding.etPhone.requestFocus()
        // The watcher is attached before the saved number is filled in below, so that prefill also
        // enables the code button and shows the delete icon.
        binding.etPhone.addTextChangedListener(inputPhoneTextWatcher)
        // Only key-down of Enter submits and is consumed; the matching key-up and other keys pass
        // through.
        binding.etPhone.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                getVerifyCode()
                true
            } else {
                false
            }
        }
        // If reading or setting the saved number throws, the field is simply left as it was.
        try {
            binding.etPhone.setText(ConfigUtils.getMobileNo(mContext))
            binding.etPhone.setSelection(binding.etPhone.text.toString().trim { it <= ' ' }.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.etPhone.setOnNotMultiClickListener {
            // Logs a click only when the keyboard appears hidden, i.e. when the tap reopens it.
            if (!isSoftShowing()) {
                ClickRecordUtil.manageLoginRecord("phoneInputClick", "")
            }
        }
        binding.btnBack.setOnNotMultiClickListener {
            finish()
        }
        binding.btnGetVerificationCode.setOnNotMultiClickListener {
            getVerifyCode()
            ClickRecordUtil.manageLoginRecord(
                "gainCaptcha", binding.etPhone.text.toString().trim { it <= ' ' }
            )
        }
        binding.btnDelete.setOnNotMultiClickListener {
            binding.etPhone.setText("")
        }
    }

    /**
     * Treats any gap between the decor view's height and the bottom of the visible frame as the
     * keyboard being up. For example, height 2340 with visible bottom 1500 gives 840, so this
     * returns true.
     */
    private fun isSoftShowing(): Boolean {
        //获取当前窗口的高度
        val screenHeight = window.decorView.height
        //获取View可见区域的bottom
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        return screenHeight - rect.bottom != 0
    }

    private var interceptPending = true

    //返回拦截弹窗
    private fun backIntercept() {
        LogUtils.e("isShowTips===" + BaseApplication.isShowTips)
        // The dialog appears at most once per page: interceptPending is cleared right after showing it, so
        // the next back press takes the else branch and closes.
        if (BaseApplication.isShowTips && interceptPending) {
            LoginInterceptDialog(
                this,
                BaseApplication.redAmount
            ).apply {
                setOnClickListener(object : DialogOpenListener() {
                    override fun open() {
                        // Calls the base finish directly so closing from the dialog does not
                        // re-enter backIntercept.
                        super@LoginActivity.finish()
                    }
                })
            }.show()
            interceptPending = false
        } else {
            //仅剩当前页面时打开网页
            if(ActivityUtils.getActivityList().size == 1){
                goToWeb(UrlPath.ONE_SPIKE_URL)
            }
            // Set only on this closing branch; nothing in this class resets it.
            showTableAd = true
            super.finish()
        }
    }

    /**
     * All finish() calls, including btnBack's, are routed through backIntercept instead of closing
     * immediately.
     */
    override fun finish() {
        backIntercept()
    }

    /**
     * 获取验证码
     */
    private fun getVerifyCode() {
        // Checks run in order: network, number format, agreement. The first failure shows a toast
        // and returns before anything is logged or saved.
        if (!NetUtils.isNetworkAvailable(this)) {
            ToastUtils.shortToast(R.string.notnetwork)
            return
        }
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        if (!PhoneUtils.isRightPhoneNum(phone)) {
            ToastUtils.showMessage(mContext, "请输入正确的手机号")
            return
        }
        if (!binding.cbProtocol.isChecked) {
            showToast("请先阅读并同意《用户协议》及《隐私政策协议》")
            return
        }
        ClickRecordUtil.loginBtnClick("loginClick")
        // The number is saved before the request, so it is prefilled next time even if the request
        // fails.
        ConfigUtils.setMobileNo(mContext, phone)
        getCode()
    }

    private fun getCode() {
        // The loading window is dismissed in both the success and the failure callback.
        loadingWindow.show()
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        RequestAgent.getRetrofit().create(
            UrlPath.Login::class.java
        ).postGetCode(phone)
            ?.enqueue(object : MyCallBack<String?>() {
                public override fun onSuccess(data: String?) {
                    loadingWindow.dismiss()
                    ConfigUtils.setMobileNo(mContext, phone)
                    val bundle = Bundle()
                    bundle.putString("phone", phone)
                    // `intent` here is still the activity's own intent, because the local val is
                    // declared on the next line; this forwards the incoming openUrl.
                    bundle.putString("openUrl", intent.getStringExtra("openUrl"))
                    val intent = Intent(this@LoginActivity, GetVerifyCodeActivity::class.java)
                    intent.putExtras(bundle)
                    // A negative request code means no result comes back. super.finish then closes
                    // this page without the retention dialog.
                    startActivityForResult(intent, -1)
                    super@LoginActivity.finish()
                }

                // On failure the server message is shown and the user stays on this page to retry.
                public override fun onFail(code: Int, message: String, errorData: String?) {
                    showToast(message)
                    loadingWindow.dismiss()
                }
            })
    }


    companion object {
        /**
         * Shared by all instances; it becomes true once any instance closes through
         * backIntercept's else branch.
         */
        var showTableAd = false
    }
}
