package com.zendelia.funlife.utils

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun popupsWaitForHomeThenShowOneAtATimeByPriority() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = DialogManager.getInstance()
        manager.setCanShowDialog(false)
        val sign = Dialog(activity)
        val operate = Dialog(activity)
        val clip1 = Dialog(activity)
        val clip2 = Dialog(activity)
        val all = listOf(sign, operate, clip1, clip2)
        manager.addDialog(sign, 51)
        manager.addDialog(operate, 60)
        manager.addDialog(clip1, 101)
        manager.addDialog(clip2, 101)
        manager.addDialog(clip1, 101) // already waiting: not queued twice

        assertFalse(all.any { it.isShowing })
        assertEquals(4, manager.count.value)

        manager.setCanShowDialog(true)
        val order = mutableListOf<Dialog>()
        repeat(4) {
            val showing = all.filter { it.isShowing }
            assertEquals(1, showing.size)
            order += showing[0]
            showing[0].dismiss()
            idle()
        }
        assertEquals(listOf(clip1, clip2, operate, sign), order)
        assertEquals(0, manager.count.value)
    }

    @Test
    fun popupOfAClosedScreenIsDropped() {
        val closed = Robolectric.buildActivity(Activity::class.java).setup()
        val open = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = DialogManager.getInstance()
        manager.setCanShowDialog(false)
        val stale = Dialog(closed.get())
        val next = Dialog(open)
        manager.addDialog(stale, 101)
        manager.addDialog(next, 51)
        closed.pause().stop().destroy()

        manager.setCanShowDialog(true)

        assertFalse(stale.isShowing)
        assertTrue(next.isShowing)
        assertEquals(1, manager.count.value)
        next.dismiss()
        idle()
        assertEquals(0, manager.count.value)
    }
}
