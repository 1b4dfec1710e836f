/*
 * Runs AlibcFlagshipUtils.memberAuth from a bare activity against the ServerRule test server. It
 * taps the start button of the AliAuthDialog, idles the main looper, then presses the positive
 * button of the newest AlertDialog. With the phone logged in, the server must end up holding a
 * tbToken for that user and the app must toast 授权成功. With no login, the toast must be 请先登录 and the
 * server must hold no user for that phone.
 */
package com.zendelia.funlife.utils.alibc

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.zendelia.funlife.R
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.widget.dialog.AliAuthDialog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Member auth: the AliAuthDialog, the Taobao login and TOP authorisation, then the token on the server. */
@RunWith(RobolectricTestRunner::class)
class AlibcMemberAuthTest {
    @get:Rule
    val server = ServerRule()

    private val phone = "13900139000"

    /** Asks for the auth and confirms AliAuthDialog; returns TOP's authorisation dialog. */
    private fun startAuth(): AlertDialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AlibcFlagshipUtils.getInstance().memberAuth(activity, "goodsDetail")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AliAuthDialog)
        dialog.findViewById<android.view.View>(R.id.btn_start_auth).performClick()
        // Runs what the tap queued on the main thread, so the authorisation dialog is already
        // showing when getLatestAlertDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun authorisedTokenReachesTheServer() {
        server.login(phone)
        startAuth().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        server.waitFor { server.store().user(phone).tbToken != null }
        server.waitFor { ShadowToast.getTextOfLatestToast() == "授权成功" }
    }

    @Test
    fun withoutAnAppLoginTheServerRefusesAndSaysWhy() {
        startAuth().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        server.waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertNull(server.store().user(phone))
    }
}
