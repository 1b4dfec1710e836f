/*
 * Checks account deletion from the logout screen. A first tap with no reason chosen only shows a
 * toast and leaves the page open. After a reason is chosen and a one-second pause has passed, a
 * second tap finishes the page, clears the stored token and removes the token's user from the fake
 * server's store.
 */
package com.zendelia.funlife.ui.activity.user

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.R
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.utils.ConfigUtils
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
import java.time.Duration

/** Deleting the account from its page: a reason is required, then the server drops the account. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun deletingNeedsAReasonThenLogsOut() {
        // The token that login returns is kept so the server's store can be queried with it after
        // deletion.
        val token = server.login("13511112222")
        val page = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        val confirm = page.findViewById<View>(R.id.btn_confirm)

        confirm.performClick()
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        val reasons = page.findViewById<RadioGroup>(R.id.rg_reason)
        (reasons.getChildAt(1) as RadioButton).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap sooner counts as a repeat
        confirm.performClick()
        // Finishing happens only after the server answers, so it is waited for.
        server.waitFor { page.isFinishing }

        assertEquals("", ConfigUtils.getUserToken(Utils.getApp()))
        assertNull("the old token no longer works", server.store().userByToken(token))
    }
}
