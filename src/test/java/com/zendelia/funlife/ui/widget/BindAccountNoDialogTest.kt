/*
 * Drives BindAccountNoDialog in a Robolectric activity with three commit taps: both fields empty,
 * only the account filled, then both filled. Each refusal must toast its reason, keep the dialog
 * open and call no listener, and the last tap must pass both values, trimmed.
 */
package com.zendelia.funlife.ui.widget

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BindAccountNoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The Alipay account form submits only a full account and name. */
@RunWith(RobolectricTestRunner::class)
class BindAccountNoDialogTest {

    @Test
    fun emptyFieldsAreRefusedWithTheirReason() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val commits = mutableListOf<Pair<String, String>>()
        val dialog = BindAccountNoDialog(activity, null, null)
        dialog.setOnCommitClickListener { account, name -> commits += account to name }
        dialog.show()
        val commit = dialog.findViewById<View>(R.id.btn_commit)

        commit.performClick()
        // Idles the main looper so any work the click queued has run before the toast is read.
        ShadowLooper.idleMainLooper()
        assertEquals("请输入正确账号", ShadowToast.getTextOfLatestToast())

        // The spaces around the number test the trimming, since the commit at the end expects
        // 13800138000 without them.
        dialog.findViewById<EditText>(R.id.edt_account_no).setText(" 13800138000 ")
        commit.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        assertTrue("nothing submitted", commits.isEmpty())
        assertTrue("the form stays open", dialog.isShowing)

        dialog.findViewById<EditText>(R.id.edt_real_name).setText("张三 ")
        commit.performClick()
        // No looper idle comes before this check, so the commit listener is expected to have run
        // within performClick itself.
        assertEquals(listOf("13800138000" to "张三"), commits)
    }
}
