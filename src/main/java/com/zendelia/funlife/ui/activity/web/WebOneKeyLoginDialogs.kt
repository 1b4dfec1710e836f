/*
 * Concrete layouts of the web login dialog. Each class inflates its own binding, writes its texts
 * and maps the binding into Views for the base class to wire. Callers pass data through a
 * oneKeyLogin method, which stores it in fields and then opens the dialog. inflateViews reads
 * those fields later, when the fragment creates its view, so they are always set before they are
 * read.
 */
package com.zendelia.funlife.ui.activity.web

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.zendelia.funlife.databinding.DialogCodeLoginBinding
import com.zendelia.funlife.databinding.DialogCodeLoginPhoneBill2Binding
import com.zendelia.funlife.databinding.DialogCodeLoginPhoneBillBinding
import com.zendelia.funlife.databinding.DialogCodeLoginPrize2Binding
import com.zendelia.funlife.databinding.DialogCodeLoginPrizeBinding

/** handleOauth: the plain login dialog. */
class WebOneKeyLoginDialog : WebCodeLoginDialog() {
    /**
     * Opens with no extra data; the title text is fixed.
     */
    fun oneKeyLogin(activity: FragmentActivity) = open(activity)

    override fun inflateViews(inflater: LayoutInflater, container: ViewGroup?): Views {
        // attachToParent is false because the DialogFragment places the returned root itself.
        val b = DialogCodeLoginBinding.inflate(inflater, container, false)
        b.tvPhoneTips.text = "登录后即可参与活动"
        // No loading view is passed, so this layout never shows the loading state.
        return Views(b.root, b.etPhone, b.etVerifyCode, b.btnGetCode, b.btnLogin, b.cbProtocol, b.cbProtocolText, b.ivClose, b.tvOneKeyLogin)
    }
}

/** handleOauth2: log in to take the prize the page named (its title and picture). */
open class WebOneKeyLoginPrizeDialog : WebCodeLoginDialog() {
    /**
     * Empty by default and set before open. inflateViews of this class and of its subclass read
     * them.
     */
    protected var goodsTitle = ""
    protected var goodsUrl = ""

    fun oneKeyLogin(activity: FragmentActivity, goodsTitle: String, goodsUrl: String) {
        this.goodsTitle = goodsTitle
        this.goodsUrl = goodsUrl
        open(activity)
    }

    override fun inflateViews(inflater: LayoutInflater, container: ViewGroup?): Views {
        val b = DialogCodeLoginPrizeBinding.inflate(inflater, container, false)
        // A title "X" reads "登录即可领取：X"; an empty title leaves only the prefix.
        b.tvTitle.text = "登录即可领取：$goodsTitle"
        // An empty URL leaves the layout's own image. Glide.with(this) ties the load to this
        // fragment's lifecycle.
        if (goodsUrl.isNotEmpty()) Glide.with(this).load(goodsUrl).into(b.ivPrize)
        return Views(b.root, b.etPhone, b.etVerifyCode, b.btnGetCode, b.btnLogin, b.cbProtocol, b.cbProtocolText, b.ivClose, b.tvOneKeyLogin, b.pbLoading)
    }
}

/** handleOauth4 with a prize (goodsType 0): the second prize layout, login steps reported. */
class WebOneKeyLoginPrizeDialog2 : WebOneKeyLoginPrizeDialog() {
    /**
     * Uses the same title and image rules as the parent and the inherited oneKeyLogin; only the
     * binding differs.
     */
    override fun inflateViews(inflater: LayoutInflater, container: ViewGroup?): Views {
        val b = DialogCodeLoginPrize2Binding.inflate(inflater, container, false)
        b.tvTitle.text = "登录即可领取：$goodsTitle"
        if (goodsUrl.isNotEmpty()) Glide.with(this).load(goodsUrl).into(b.ivPrize)
        return Views(b.root, b.etPhone, b.etVerifyCode, b.btnGetCode, b.btnLogin, b.cbProtocol, b.cbProtocolText, b.ivClose, b.tvOneKeyLogin, b.pbLoading)
    }
}

/** handleOauth3: log in to take the phone-bill coupon. */
open class WebOneKeyLoginPhoneBillDialog : WebCodeLoginDialog() {
    /**
     * VerifyCodeLoginPhoneBillDialog reuses this class unchanged.
     */
    fun oneKeyLogin(activity: FragmentActivity) = open(activity)

    override fun inflateViews(inflater: LayoutInflater, container: ViewGroup?): Views {
        val b = DialogCodeLoginPhoneBillBinding.inflate(inflater, container, false)
        b.tvPhoneTips.text = "登录即可领取话费券"
        return Views(b.root, b.etPhone, b.etVerifyCode, b.btnGetCode, b.btnLogin, b.cbProtocol, b.cbProtocolText, b.ivClose, b.tvOneKeyLogin, b.pbLoading)
    }
}

/** handleOauth4 with a phone bill: shows the bill's amount, login steps reported. */
class WebOneKeyLoginPhoneBillDialog2 : WebCodeLoginDialog() {
    /**
     * Shown as given in two places. A price of "5" shows "5" as the amount and "登录即可领取5元话费" in the
     * sentence.
     */
    private var price = ""

    fun oneKeyLogin(activity: FragmentActivity, price: String) {
        this.price = price
        open(activity)
    }

    override fun inflateViews(inflater: LayoutInflater, container: ViewGroup?): Views {
        val b = DialogCodeLoginPhoneBill2Binding.inflate(inflater, container, false)
        b.includeBill.tvBillAmount.text = price
        b.tvPhoneNub.text = "登录即可领取${price}元话费"
        return Views(b.root, b.etPhone, b.etVerifyCode, b.btnGetCode, b.btnLogin, b.cbProtocol, b.cbProtocolText, b.ivClose, b.tvOneKeyLogin, b.pbLoading)
    }
}

/**
 * oneKeyLoginCustom: the prize layout dressed as the page asks ([OneKeyStyleBean]); besides the
 * login steps it reports "show" and "close" to [callback].
 */
class WebOneKeyLoginCustom : WebCodeLoginDialog() {
    /**
     * Null when the page sends no style. The title then falls back and every other view keeps its
     * layout values.
     */
    private var style: OneKeyStyleBean? = null
    private var callback: ((Any?) -> Unit)? = null

    fun oneKeyLogin(activity: FragmentActivity, style: OneKeyStyleBean?, callback: (Any?) -> Unit) {
        this.style = style
        this.callback = callback
        open(activity)
        // Reported right after open, including when open skipped showing because the activity was
        // finishing or its state was saved.
        callback("show")
    }

    override fun inflateViews(inflater: LayoutInflater, container: ViewGroup?): Views {
        val b = DialogCodeLoginPrize2Binding.inflate(inflater, container, false)
        b.tvTitle.text = style?.title ?: "手机号登录"
        // The subtitle, button text and image change only when the page supplies them.
        style?.subTitle?.let { b.tvPhoneTips.text = it }
        style?.buttonText?.let { b.btnLogin.text = it }
        style?.imageUrl?.let { Glide.with(this).load(it).into(b.ivPrize) }
        return Views(b.root, b.etPhone, b.etVerifyCode, b.btnGetCode, b.btnLogin, b.cbProtocol, b.cbProtocolText, b.ivClose, b.tvOneKeyLogin, b.pbLoading)
    }

    override fun onDestroyView() {
        // Reported on every view teardown: closing, logging in or moving to one-key login. The
        // callback is cleared so a later teardown cannot report again.
        callback?.invoke("close")
        callback = null
        super.onDestroyView()
    }
}
