/*
 * Drives MainActivity, opened straight on the earn-cash tab, against the in-process server that
 * ServerRule provides. The user logs in before the screen opens, so the tab's first load belongs
 * to that user. Each test taps through the UI and polls with waitForFrames until the expected view
 * state appears. It then checks the screen and also the server's store through TaskRoutes.
 */
package com.zendelia.funlife.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.server.TaskRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.widget.dialog.AttentionDialog
import com.zendelia.funlife.ui.widget.dialog.TaskFinishDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The earn-cash tab's tasks (SubTaskFragment through DoTaskUtils) and its 7-day sign-in. */
@RunWith(RobolectricTestRunner::class)
class EarnCashTaskTest {
    /**
     * JUnit reads rules only from public fields or methods, so the Kotlin property exposes its
     * getter as the rule.
     */
    @get:Rule
    val server = ServerRule()

    /**
     * The same number is the login key and the key for the store's list of done tasks.
     */
    private val phone = "13900001111"

    /**
     * tabIntent picks the earn-cash tab at launch, so no bottom-bar click is needed before the
     * tests look for task rows.
     */
    private fun earnTab(): MainActivity = server.open(Robolectric.buildActivity(
        MainActivity::class.java, MainActivity.tabIntent(RuntimeEnvironment.getApplication(), MainActivity.TAB_EARN_CASH)
    ))

    /** The row of the task of this title in the newbie section (the first page). */
    private fun MainActivity.taskRow(title: String): View? =
        findViewById<RecyclerView>(R.id.rv_task_new)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == title }
        }

    @Test
    fun followTaskCompletesOnServerAndShowsItsFinishedDialog() {
        server.login(phone)
        val a = earnTab()
        // taskRow scans only the attached children of the newbie list, so it returns null until
        // the list has loaded and laid out that row.
        server.waitForFrames { a.taskRow("关注公众号") != null }

        a.taskRow("关注公众号")!!.performClick()
        // The cast fails the test if the row's click showed any dialog other than AttentionDialog.
        val attention = ShadowDialog.getLatestDialog() as AttentionDialog
        attention.findViewById<View>(R.id.btn_follow).performClick()

        // Completion answers come back asynchronously, so the store is checked only after the
        // finish dialog has replaced the attention dialog.
        server.waitForFrames { ShadowDialog.getLatestDialog() is TaskFinishDialog }
        assertTrue(TaskRoutes.done(server.store(), phone).contains(103))
        val finished = ShadowDialog.getLatestDialog()
        assertEquals("关注公众号，获得30金豆", finished.findViewById<TextView>(R.id.tv_content).text.toString())
        // the tab reloads: the task is done, its gold counted
        server.waitForFrames { a.taskRow("关注公众号")?.findViewById<TextView>(R.id.btn_do_task)?.text == "已完成" }
        assertFalse(a.taskRow("关注公众号")!!.findViewById<View>(R.id.btn_do_task).isEnabled)
        assertEquals("30", a.findViewById<TextView>(R.id.tv_gold_nub).text.toString())
    }

    @Test
    fun signInOnceADayAddsTheFirstDaysGold() {
        server.login(phone)
        val a = earnTab()
        val desc = { a.findViewById<TextView>(R.id.tv_sign_desc)?.text?.toString() }
        // The sign-in description changes from the first day's offer of 10 to a one-day streak,
        // and the gold total moves from nothing to 10.
        server.waitForFrames { desc() == "今日签到可领10金豆" }

        a.findViewById<View>(R.id.iv_double_sign).performClick()
        server.waitForFrames { desc() == "已连续签到1天，明天再来" }
        assertEquals("10", a.findViewById<TextView>(R.id.tv_gold_nub).text.toString())
        // isShown is false when the view or any ancestor is not visible, so either hiding the
        // button or hiding its container passes.
        assertFalse(a.findViewById<View>(R.id.iv_double_sign).isShown)
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
    }
}
