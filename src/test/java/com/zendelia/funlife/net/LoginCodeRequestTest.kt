/*
 * Checks that a second SMS code request for the same phone, made right after the first one, is
 * refused. The second LoginActivity must stay open and start nothing, and the code stored from the
 * first request must stay the same.
 */
package com.zendelia.funlife.net

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.zendelia.funlife.R
import com.zendelia.funlife.server.LoginRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** LoginActivity asking the stand-in server for an SMS code: a refusal. */
@RunWith(RobolectricTestRunner::class)
class LoginCodeRequestTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Both requests use this number, so the second one hits the server's repeat limit.
     */
    private val phone = "13800138000"

    /**
     * Builds a fresh LoginActivity, types the phone and taps the code button. It returns before
     * the server answers.
     */
    private fun requestCode(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_phone).setText(phone)
        activity.findViewById<View>(R.id.btn_get_verificationCode).performClick()
        return activity
    }

    @Test
    fun refusedRequestShowsTheServersMessageAndStays() {
        val first = requestCode()
        // The first request counts as accepted once its LoginActivity finishes.
        server.waitFor(first::isFinishing)
        shadowOf(first).nextStartedActivity // the code screen of the first request
        // The first code is kept so the end of the test can show that no new one was issued.
        val code = LoginRoutes.codeFor(server.store(), phone)

        val again: Activity = requestCode() // the same number within 60 s: the server refuses
        // The refusal is recognised by the toast text, which starts with the server's message.
        server.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("验证码发送太频繁") == true }

        assertFalse(again.isFinishing)
        assertNull(shadowOf(again).nextStartedActivity)
        assertEquals("no second code", code, LoginRoutes.codeFor(server.store(), phone))
    }
}
