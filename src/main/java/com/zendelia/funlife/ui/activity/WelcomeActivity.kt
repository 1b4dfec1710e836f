package com.zendelia.funlife.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.ui.bside.BSideMainActivity
import com.zendelia.funlife.ui.widget.dialog.protocol.ProtocolPrivacyDialog
import com.zendelia.funlife.ui.widget.dialog.protocol.ProtocolPrivacySecDialog
import com.zendelia.funlife.utils.ConfigUtils

/**
 * The launcher. Until the user has agreed to the user agreement and privacy policy it asks
 * (ProtocolPrivacyDialog, then ProtocolPrivacySecDialog after a disagree): agreeing records the consent
 * and opens MainActivity; disagreeing twice opens the basic mode (bSide, BSideMainActivity) without
 * consent, and the next start asks again. Once agreed, a start goes straight to MainActivity.
 */
class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ConfigUtils.haveAgreeProtocol(this)) {
            bSide = false
            openMain()
            return
        }
        // Dialogs restored after a restart lost their callbacks: ask again from the start.
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        ProtocolPrivacyDialog(leftClick = { askAgain() }, rightClick = { agree() })
            .show(supportFragmentManager, TAG_PROTOCOL)
    }

    private fun askAgain() {
        ProtocolPrivacySecDialog(leftClick = {
            bSide = true
            openMain()
        }, rightClick = { agree() }).show(supportFragmentManager, TAG_PROTOCOL_SEC)
    }

    private fun agree() {
        ConfigUtils.setAgreeProtocol(this, true)
        bSide = false
        BaseApplication.getInstance().initAfterConsent()
        openMain()
    }

    private fun openMain() {
        startActivity(Intent(this, if (bSide) BSideMainActivity::class.java else MainActivity::class.java))
        finish()
    }

    companion object {
        const val TAG_PROTOCOL = "protocol"
        const val TAG_PROTOCOL_SEC = "protocol_sec"

        /** Basic mode: the user declined the privacy terms, so the app runs without personal services. */
        var bSide: Boolean = false
    }
}
