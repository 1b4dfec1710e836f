/*
 * Walks phone-number login through LoginActivity and GetVerifyCodeActivity against the ServerRule
 * server, reading the issued code through LoginRoutes.codeFor. codeScreen asks for a code and
 * builds the screen that LoginActivity started; enter types a code and taps login. After a good
 * code, the token and phone number ConfigUtils saved must match the server's user, Settings must
 * show the logged-in entries, and logout must clear the token. A wrong code must leave nobody
 * logged in and still allow a retry.
 */
package com.zendelia.funlife.ui.activity.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.R
import com.zendelia.funlife.server.LoginRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.user.SettingActivity
import com.zendelia.funlife.utils.ConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Phone login through the code screen against the stand-in server, the settings it unlocks, logout. */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {
    @get:Rule
    val server = ServerRule()

    private val phone = "13912345678"

    /** Asks for a code on the login screen; returns the code screen it opens. */
    private fun codeScreen(): GetVerifyCodeActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<View>(R.id.btn_get_verificationCode).performClick()
        // LoginActivity finishes once the code request succeeds; only then is there a started
        // intent to read.
        server.waitFor { login.isFinishing }
        val next = shadowOf(login).nextStartedActivity
        return Robolectric.buildActivity(GetVerifyCodeActivity::class.java, next).setup().get()
    }

    private fun enter(screen: GetVerifyCodeActivity, code: String) {
        screen.findViewById<EditText>(R.id.et_verify_code).setText(code)
        screen.findViewById<View>(R.id.btn_login).performClick()
    }

    @Test
    fun newUserLogsInWithTheSentCodeAndLogsOut() {
        val screen = codeScreen()
        // The code the server issued for this phone; the !! fails if none was issued.
        val code = LoginRoutes.codeFor(server.store(), phone)!!
        // No user exists until the code is entered, so this login registers one.
        assertTrue("a new user", server.store().user(phone) == null)
        enter(screen, code)
        server.waitFor { screen.isFinishing }

        val app = Utils.getApp()
        // The saved token must be the one the server now holds for the user.
        assertEquals(server.store().user(phone).token, ConfigUtils.getUserToken(app))
        assertEquals(phone, ConfigUtils.getMobileNo(app))

        // Settings now shows the logged-in user's entries and the logout button.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val logout = settings.findViewById<View>(R.id.btn_logout)
        assertEquals(View.VISIBLE, logout.visibility)
        // A logged-in user sees five entries in the agreement list.
        assertEquals(5, settings.findViewById<RecyclerView>(R.id.rv_agreement).adapter!!.itemCount)

        logout.performClick()
        // The token is already cleared when the click returns, with no waiting.
        assertEquals("", ConfigUtils.getUserToken(app))
        assertTrue(settings.isFinishing)
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.GONE, again.findViewById<View>(R.id.btn_logout).visibility)
    }

    @Test
    fun wrongCodeIsRefusedAndNobodyIsLoggedIn() {
        val screen = codeScreen()
        val code = LoginRoutes.codeFor(server.store(), phone)!!
        // Picks a six-digit code that is sure to differ from the real one.
        enter(screen, if (code == "111111") "222222" else "111111")
        server.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        assertFalse(screen.isFinishing)
        assertEquals("", ConfigUtils.getUserToken(Utils.getApp()))
        assertEquals("the field is cleared for another try", "", screen.findViewById<EditText>(R.id.et_verify_code).text.toString())
        // the right code still works afterwards (a second later: quicker taps count as one)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Entering the issued code on the same screen still logs in after the refusal.
        enter(screen, code)
        server.waitFor { screen.isFinishing }
    }
}
