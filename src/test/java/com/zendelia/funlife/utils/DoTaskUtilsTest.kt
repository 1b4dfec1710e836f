package com.zendelia.funlife.utils

import android.app.Activity
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.server.TaskRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.widget.dialog.TaskFinishDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A browse task (rule 114, as the equity tab runs it) against the server's task rules. */
@RunWith(RobolectricTestRunner::class)
class DoTaskUtilsTest {
    @get:Rule
    val server = ServerRule()

    class Events {
        val codes = mutableListOf<Int>()
        var config: TaskConfigDataBean.DataBean? = null

        @Subscribe
        fun on(event: MessageEvent) {
            codes += event.mCode
            if (event.mCode == DoTaskUtils.TASK_BROWSE) config = event.extraData as TaskConfigDataBean.DataBean
        }
    }

    private val events = Events()

    @Before
    fun register() = EventBus.getDefault().register(events)

    @After
    fun unregister() = EventBus.getDefault().unregister(events)

    @Test
    fun browseTaskCompletesOnceAfterItsTime() {
        server.login("13700001234")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        DoTaskUtils.requestStartTask(activity, 114, null, 0)
        server.waitFor { events.config != null }
        val config = events.config!!
        assertEquals(10, config.visitTime)

        // checked too early: refused, nothing shown
        DoTaskUtils.requestCheckTask(activity, 114, null, config.recordId)
        Thread.sleep(300)
        server.waitFor { true }
        assertTrue(ShadowDialog.getLatestDialog() == null)

        server.store().advanceClock(10_000)
        DoTaskUtils.requestCheckTask(activity, 114, null, config.recordId)
        server.waitFor { ShadowDialog.getLatestDialog() is TaskFinishDialog }
        assertTrue(DoTaskUtils.TASK_FINISHED in events.codes)
        assertEquals(setOf(114), TaskRoutes.done(server.store(), "13700001234"))
        assertEquals(20, server.store().user("13700001234").gold)

        // a task completes once: a new round is refused at its start
        events.codes.clear()
        DoTaskUtils.requestStartTask(activity, 114, null, 0)
        Thread.sleep(300)
        server.waitFor { true }
        assertTrue(events.codes.isEmpty())
    }
}
