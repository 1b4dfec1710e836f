package com.zendelia.funlife.ui.activity.login

import android.view.View
import android.widget.TextView
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.zendelia.funlife.R
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The one-key login page that the app configures when a guest reaches a page that needs login. */
@RunWith(RobolectricTestRunner::class)
class OneKeyLoginPageTest {
    @get:Rule
    val server = ServerRule()

    /** The page look the app handed to the one-key SDK (it keeps it until the page closes). */
    private fun handedConfig(): ShanYanUIConfig =
        OneKeyLoginManager::class.java.getDeclaredField("uiConfig").apply { isAccessible = true }
            .get(OneKeyLoginManager.getInstance()) as ShanYanUIConfig

    @Test
    fun guestOnThePhoneBillTabGetsTheStyledOneKeyPageThenPhoneLogin() {
        OneKeyLoginManager.getInstance().finishAuthActivity() // no page left from an earlier test
        val a = server.open(Robolectric.buildActivity(MainActivity::class.java))
        a.findViewById<View>(R.id.ll_phone_bill).performClick()
        // one-key login is unavailable on this phone: the phone login takes over, told so
        server.waitForFrames { shadowOf(a).peekNextStartedActivity() != null }
        val login = shadowOf(a).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("isOneKeyFailed", false))

        val config = handedConfig()
        assertEquals("本机号码一键登录", config.getSetting("LogBtnText"))
        val privacy = config.getSetting("AppPrivacyOne") as Array<*>
        assertEquals("用户协议", privacy[0])
        assertTrue(privacy[1] as String, (privacy[1] as String).startsWith(UrlPath.URL_AGREEMENT_YHXY + "?"))
        assertEquals(true, config.getSetting("PrivacyState"))

        val intercept = config.privacyAlertView
        assertEquals("登录即可领取新人专享现金红包88支付宝提现秒到账", intercept.findViewById<TextView>(R.id.tv_content).text.toString())
        intercept.visibility = View.VISIBLE
        intercept.findViewById<View>(R.id.tv_continue_login).performClick()
        assertFalse(intercept.visibility == View.VISIBLE)

        // no new-user tip: only "other ways" and the back view over the page
        assertEquals(2, config.customViews.size)
        config.customViews[0].performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }
}
