/*
 * Shows the new-user zero-price offer in one of two layouts, chosen by the login state when the
 * dialog is first created, so a later login is not reflected in the same instance. Every show,
 * open, close and buy tap is recorded through ClickRecordUtil. Only a logged-in user's close,
 * whether by the icon or the back key, posts 10026; a guest's close and either button's own jump
 * do not.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.databinding.DialogZeroYuanPurchaseOneBinding
import com.zendelia.funlife.databinding.DialogZeroYuanPurchaseTwoBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ext.sendMessage

/**
 * The new user's zero-purchase popup. A guest is asked to log in; a logged-in user sees the time
 * left of the offer and goes to the zero-purchase page. Closing it posts 10026, after which the home
 * page shows the offer's float instead.
 */
class ZeroPurchaseDialog(private val activity: BaseActivity, private val zero: ZeroInBean) :
    Dialog(activity, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        if (!activity.isLogged()) {
            // Inflating against the content frame without attaching builds the root's layout
            // params from the XML, and passing them on keeps that size in the window.
            val binding = DialogZeroYuanPurchaseOneBinding.inflate(layoutInflater, findViewById(android.R.id.content), false)
            setContentView(binding.root, binding.root.layoutParams)
            binding.ivOpen.setOnClickListener {
                ClickRecordUtil.freeGoodsRecord(activity, "dialogClick", 0)
                dismiss()
                activity.shouldLoginFirst()
            }
            binding.ivClose.setOnClickListener { close() }
        } else {
            val binding = DialogZeroYuanPurchaseTwoBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // countdown is multiplied into the milliseconds the view counts, so 90 becomes 90000;
            // a null gives 0.
            binding.cvCountdown.start((zero.countdown ?: 0) * 1000)
            binding.tvRushNow.setOnClickListener {
                ClickRecordUtil.freeGoodsClickRecord(0, 1)
                dismiss()
                activity.jumpToWebContentActivity("新人0元购", UrlPath.URL_FREE_GOODS)
            }
            binding.ivClose.setOnClickListener { close() }
            setOnCancelListener { sendMessage(10026) }
        }
    }

    override fun show() {
        super.show()
        ClickRecordUtil.freeGoodsRecord(activity, "dialogShow", 0)
    }

    private fun close() {
        ClickRecordUtil.freeGoodsRecord(activity, "dialogClose", 0)
        dismiss()
        if (activity.isLogged()) sendMessage(10026)
    }
}
