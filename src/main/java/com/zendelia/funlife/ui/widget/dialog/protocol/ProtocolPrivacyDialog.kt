/*
 * Shows a consent dialog that cannot be cancelled and whose body text embeds two clickable
 * agreement links. Each link opens a web page through WebContentActivity. getLayoutResource names
 * the layout, and onViewCreated then wires the disagree and consent buttons, builds the spanned
 * text and gives the disagree button a gradient. Each button dismisses the dialog first and then
 * runs the caller's left or right callback.
 */
package com.zendelia.funlife.ui.widget.dialog.protocol

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.utils.ext.setGradientStyle
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

class ProtocolPrivacyDialog(
    private val leftClick: () -> Unit = {},
    private val rightClick: () -> Unit = {},
) : BaseDialogFragment() {


    override fun getLayoutResource(): Int {
        return R.layout.dialog_protocol_privacy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so the two buttons are the only
        // way out.
        isCancelable = false
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_disagree)?.setOnNotMultiClickListener {
            dismiss()
            leftClick.invoke()
        }
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_consent)?.setOnNotMultiClickListener {
            dismiss()
            rightClick.invoke()
        }
        // Returns early if the fragment has no context or the content view is missing, which also
        // skips the gradient on the disagree button.
        val context = context ?: return
        val contentView = view.findViewById<TextView?>(R.id.dialog_protocol_privacy_content) ?: return
        contentView.run {
            // Zero makes the highlight transparent, so tapping a link does not flash a background.
            highlightColor = 0
            // SpanUtils gives the two bracketed titles click spans in color_FF3C14 with
            // underlining off (false), and create applies the built text to this TextView.
            SpanUtils.with(this)
                .append("欢迎使用快省特权宝！\n我们将通过")
                .append("《用户协议》")
                .setClickSpan(
                    ContextCompat.getColor(
                        context, R.color.color_FF3C14
                    ), false
                ) {
                    startProtocolWeb("用户协议", UrlPath.URL_AGREEMENT_YHXY)
                }
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(
                    ContextCompat.getColor(
                        context, R.color.color_FF3C14
                    ), false
                ) {
                    startProtocolWeb("隐私政策", UrlPath.URL_AGREEMENT_YSZC)
                }
                .append("帮助您了解我们收集，使用，储存和共享的个人信息的情况，特别是我们所收集的个人信息的类型与用途的对应关系。此外，您还能了解您所享有的相关权利及实现途径，以及我们为了保护好您的个人信息所采用的业界领先的安全技术。\n如您同意，请点击下方按钮开始接受我们的服务。")
                .create()
        }
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_disagree)?.setGradientStyle(
            startColor = "#FE9B5D",
            endColor = "#F90A5A"
        )
    }

    // Puts the title, the URL and a false showClipBoard flag into extras and starts
    // WebContentActivity, doing nothing once the fragment has lost its context.
    private fun startProtocolWeb(linkTitle: String, linkUrl: String) {
        val bundle = Bundle()
        bundle.putString("Title", linkTitle)
        bundle.putString("URL", linkUrl)
        bundle.putBoolean("showClipBoard", false)
        context?.let {
            it.startActivity(Intent(it, WebContentActivity::class.java).putExtras(bundle))
        }
    }
}
