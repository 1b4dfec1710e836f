/*
 * Base of the web login dialogs. A subclass supplies its layout through inflateViews, and this
 * class wires those views to a LoginViewModel that belongs to the dialog. Each LoginBury listener
 * fires before its step runs, even when that step then goes no further. The loggedIn flag decides
 * whether onDismiss posts the cancel event: a finished login and a switch to one-key login both
 * set the flag before dismissing. A running countdown keeps the get-code button disabled, and the
 * phone watcher cannot enable it again until the countdown ends.
 */
package com.zendelia.funlife.ui.activity.web

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.sendMessage
import com.zendelia.funlife.utils.ext.showToast

/**
 * The login dialog a web page opens (handleOauth…): phone, SMS code, consent, and a link to the
 * one-key login. Logging in goes through [LoginViewModel] (user saved, event 10021 → the page
 * gets "success"); closing it without logging in posts 10020 (→ the page gets "cancel"). Each
 * step is reported to the [LoginBury] listeners, which the page receives as "bury" behaviours.
 */
abstract class WebCodeLoginDialog : DialogFragment(), LoginBury {

    /** The views every code-login layout has. */
    protected class Views(
        val root: View, val etPhone: EditText, val etCode: EditText, val btnGetCode: TextView,
        val btnLogin: TextView, val cbProtocol: CheckBox, val cbProtocolText: TextView, val close: View,
        val oneKey: TextView, val loading: View? = null
    )

    /**
     * Set through LoginBury by whoever opens the dialog. Each listener stays null until set, and a
     * null one is skipped by ?.invoke.
     */
    private var oneKeyClick: (() -> Unit)? = null
    private var phoneInput: (() -> Unit)? = null
    private var getCode: (() -> Unit)? = null
    private var codeLogin: (() -> Unit)? = null
    override fun setOneKeyClick(listener: () -> Unit) { oneKeyClick = listener }
    override fun setPhoneInput(listener: () -> Unit) { phoneInput = listener }
    override fun setGetCode(listener: () -> Unit) { getCode = listener }
    override fun setCodeLogin(listener: () -> Unit) { codeLogin = listener }

    /**
     * onDismiss posts 10020 only while this is false, then sets it, so a second dismissal never
     * posts again.
     */
    private var loggedIn = false
    /**
     * Non-null only while a countdown runs. The phone watcher reads it to keep the get-code button
     * disabled.
     */
    private var timer: CountDownTimer? = null
    /**
     * Assigned in onCreateView. The click handlers and startCountdown read it, so they need the
     * view to exist.
     */
    protected lateinit var views: Views

    /**
     * The layout sets its own texts and maps its binding's views into Views. This class touches
     * only those views.
     */
    protected abstract fun inflateViews(inflater: LayoutInflater, container: ViewGroup?): Views

    /** Opens this dialog over the page. */
    protected fun open(activity: FragmentActivity) {
        // show commits a fragment transaction, and FragmentManager rejects that after state is
        // saved. The call then does nothing, so no dialog appears and no cancel is posted.
        if (!activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
            show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        views = inflateViews(inflater, container)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        val v = views
        // setText runs before the watcher is added, so prefilling neither reports phoneInput nor
        // sets the button. The button's first state is set separately below.
        v.etPhone.setText(ConfigUtils.getMobileNo(requireContext()))
        v.etPhone.doAfterTextChanged {
            val phone = it.toString().trim()
            // The button is enabled only for exactly 11 trimmed characters and no running
            // countdown. For example, typing the 11th digit while 40 s remain keeps it disabled.
            v.btnGetCode.isEnabled = phone.length == 11 && timer == null
            // Reported on every change that leaves 11 characters, so replacing a digit reports
            // again.
            if (phone.length == 11) phoneInput?.invoke()
        }
        v.btnGetCode.isEnabled = v.etPhone.text.trim().length == 11
        val red = ContextCompat.getColor(requireContext(), R.color.color_FF1414)
        // The "false" argument leaves both red links without underline. Each link opens its
        // agreement page.
        SpanUtils.with(v.cbProtocolText).append("我已阅读并同意")
            .append("《用户协议》").setClickSpan(red, false) { goToWeb(context, UrlPath.URL_AGREEMENT_YHXY) }
            .append("和")
            .append("《隐私政策》").setClickSpan(red, false) { goToWeb(context, UrlPath.URL_AGREEMENT_YSZC) }
            .create()
        v.btnGetCode.setOnClickListener {
            getCode?.invoke()
            // The phone is trimmed; the button's enabled state is the only length check on this
            // path.
            viewModel.getCode(v.etPhone.text.toString().trim())
        }
        v.btnLogin.setOnClickListener {
            // Reported even when consent is missing and no request follows. On login, the phone is
            // trimmed but the code is not.
            codeLogin?.invoke()
            if (!v.cbProtocol.isChecked) {
                showToast("请先阅读并同意《用户协议》及《隐私政策》")
            } else {
                viewModel.login(v.etPhone.text.toString().trim(), v.etCode.text.toString())
            }
        }
        v.oneKey.setOnClickListener {
            oneKeyClick?.invoke()
            startOneKeyLogin()
        }
        v.close.setOnClickListener { dismiss() }
        // The countdown starts on codeSent, not on the click.
        viewModel.codeSent.observe(viewLifecycleOwner) { startCountdown() }
        // Layouts that pass no loading view ignore this state.
        viewModel.loading.observe(viewLifecycleOwner) { v.loading?.visibility = if (it) View.VISIBLE else View.GONE }
        // The flag is set before dismiss so that onDismiss treats this as a login, not a cancel.
        viewModel.loggedIn.observe(viewLifecycleOwner) {
            loggedIn = true
            dismiss()
        }
    }

    /** The carrier's one-key login (the app's one-key page); this dialog gives way to it. */
    private fun startOneKeyLogin() {
        loggedIn = true // the one-key page reports the outcome itself
        dismiss()
        // Started after dismiss, so this dialog is already closing when the one-key flow begins.
        com.zendelia.funlife.utils.ext.OneKeyLoginUtils().oneKeyLogin()
    }

    private fun startCountdown() {
        val button = views.btnGetCode
        button.isEnabled = false
        // 60 s in 1 s ticks. Integer division rounds the label down: 59_400 ms left shows
        // "59s后重发".
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(left: Long) {
                button.text = "${left / 1000}s后重发"
            }

            override fun onFinish() {
                // Clearing the timer lets the phone watcher enable the button again. The length is
                // checked again because the phone may have changed during the countdown.
                timer = null
                button.text = "重新获取"
                button.isEnabled = views.etPhone.text.trim().length == 11
            }
        }.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelled so the timer no longer writes to this dialog's button after it is gone.
        timer?.cancel()
        timer = null
        if (!loggedIn) sendMessage(10020)
        loggedIn = true
        super.onDismiss(dialog)
    }
}
