/*
 * Opens MainActivity on the earn tab for a logged-in user and reaches the video task by searching
 * the shown view tree for its texts. It then confirms the AdPlayInterceptDialog and uses an
 * EventBus subscriber to check that the reward event came before the store marked task 113 done.
 * find, withText and row see only shown views, so rows that are scrolled off or inside a hidden
 * parent stay unfound until the list is scrolled or the section opened.
 */
package com.zendelia.funlife.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.server.TaskRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.widget.dialog.task.AdPlayInterceptDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The earn tab's video task (rule 113). */
@RunWith(RobolectricTestRunner::class)
class VideoTaskTest {
    @get:Rule
    val server = ServerRule()

    private val phone = "13900003333"

    /** The first shown view under this one that matches, if any. */
    private fun View.find(match: (View) -> Boolean): View? = when {
        // A hidden view ends the search for its whole subtree.
        !isShown -> null
        match(this) -> this
        // Depth-first in child order, so the first match wins.
        this is ViewGroup -> children.firstNotNullOfOrNull { it.find(match) }
        else -> null
    }

    private fun View.withText(text: String) = find { it is TextView && it.text.toString() == text }

    /** The row of list that shows text. */
    private fun View.row(list: Int, text: String): View? =
        generateSequence(withText(text)) { it.parent as? View }.firstOrNull { (it.parent as? View)?.id == list }

    /**
     * Recurses into child managers, because the dialog fragment may be added under a nested
     * fragment rather than the activity.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun theVideoPlaysBeforeTheGoldArrives() {
        server.login(phone)
        val a = server.open(Robolectric.buildActivity(
            MainActivity::class.java, MainActivity.tabIntent(RuntimeEnvironment.getApplication(), MainActivity.TAB_EARN_CASH)
        ))
        val root = a.window.decorView
        server.waitForFrames { root.row(R.id.rv_task_title, "每日任务") != null }
        root.row(R.id.rv_task_title, "每日任务")!!.performClick()
        server.waitForFrames { root.withText("每日赚金币") != null }
        // Scrolling to the last position lays out the bottom rows, so the video row becomes shown
        // and find can reach it.
        root.find { it.id == R.id.rv_task_new }!!.let { it as RecyclerView }.run { scrollToPosition(adapter!!.itemCount - 1) }
        server.waitForFrames { root.row(R.id.rv_task_new, "看激励视频") != null }
        root.row(R.id.rv_task_new, "看激励视频")!!.performClick()
        server.waitForFrames { a.supportFragmentManager.all().any { it is AdPlayInterceptDialog } }
        val dialog = a.supportFragmentManager.all().filterIsInstance<AdPlayInterceptDialog>().single()

        val doneAtReward = mutableListOf<Boolean>() // per watched video: was the task already done then
        val rewards = object {
            @Subscribe
            fun on(event: MessageEvent) {
                // For each event with this code, records whether the store already lists task 113
                // as done for the user.
                if (event.mCode == 10032) doneAtReward += TaskRoutes.done(server.store(), phone).contains(113)
            }
        }
        // The default bus is process-wide, so the finally block removes the subscriber even when
        // the wait below fails.
        EventBus.getDefault().register(rewards)
        try {
            dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
            server.waitForFrames { TaskRoutes.done(server.store(), phone).contains(113) }
        } finally {
            EventBus.getDefault().unregister(rewards)
        }
        // Exactly one event arrived, and the task was not yet done at that moment.
        assertEquals(listOf(false), doneAtReward)
        assertFalse(dialog.isAdded)
        // The gold label catches up with the reward after the dialog closes.
        server.waitForFrames { a.findViewById<TextView>(R.id.tv_gold_nub).text.toString() == "50" }
    }
}
