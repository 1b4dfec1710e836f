/*
 * Shows a second consent dialog that cannot be cancelled, holding plain explanatory text and two
 * buttons. Each button dismisses the dialog first and then runs the caller's left or right
 * callback. onViewCreated wires the buttons, sets the body through SpanUtils and styles the
 * disagree button with a gradient.
 */
package com.zendelia.funlife.ui.widget.dialog.protocol

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.utils.ext.setGradientStyle
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

class ProtocolPrivacySecDialog(
    private val leftClick: () -> Unit = {},
    private val rightClick: () -> Unit = {},
) : BaseDialogFragment() {


    override fun getLayoutResource(): Int {
        return R.layout.dialog_protocolprivacysec_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the two buttons can close the dialog, because back presses and outside taps are
        // ignored.
        isCancelable = false
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_disagree)?.setOnNotMultiClickListener {
            dismiss()
            leftClick.invoke()
        }
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_consent)?.setOnNotMultiClickListener {
            dismiss()
            rightClick.invoke()
        }

        // If the content view is missing, the method returns here and the disagree button gets no
        // gradient.
        val contentView = view.findViewById<TextView?>(R.id.dialog_protocol_privacy_sec_content) ?: return
        contentView.run {
            // A transparent highlight means touching the text shows no coloured background.
            highlightColor = 0
            SpanUtils.with(this)
                .append("亲爱的用户，您的信任对我们非常重要！\n我们深知个人信息对您的重要性，我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。在使用快省特权宝服务前，请您务必同意")
                .create()
        }
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_disagree)?.setGradientStyle(
            startColor = "#FE9B5D",
            endColor = "#F90A5A"
        )
    }

    // Packs the title, the URL and a false showClipBoard flag into extras and starts
    // WebContentActivity, or does nothing when there is no context.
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
