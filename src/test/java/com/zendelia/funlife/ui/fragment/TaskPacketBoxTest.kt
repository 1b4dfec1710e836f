/*
 * Drives the earn tab's packet box through MainActivity for one logged-in user, then checks the
 * countdown labels, the gold the server store records, the refusal of a packet that is not yet due
 * and the intercept shown on leaving. openBox pins the store clock to today's noon, opens the box
 * and waits until all six packet rows exist. The extension helpers then act on that dialog. The
 * tests move two clocks separately: the main looper drives the UI countdowns, and advanceClock
 * drives the server's due checks.
 */
package com.zendelia.funlife.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.widget.dialog.TaskPacketDialog
import com.zendelia.funlife.ui.widget.dialog.TaskPacketInterceptDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** The earn tab's red-packet box (TaskPacketDialog) and its leave intercept (TaskPacketInterceptDialog). */
@RunWith(RobolectricTestRunner::class)
class TaskPacketBoxTest {
    /**
     * Supplies the store, login, activity opening and frame waiting that every helper below relies
     * on.
     */
    @get:Rule
    val server = ServerRule()

    private val phone = "13500002626"

    /** The box, opened from the earn tab as a logged-in user taps it. */
    private fun openBox(): Pair<MainActivity, TaskPacketDialog> {
        // the server's clock at noon: the minutes that the tests wait stay in one day (one box)
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // advanceClock takes an offset, so noon minus now moves the store there; at 09:00 real
        // time this is +3 h.
        server.store().advanceClock(noon - System.currentTimeMillis())
        server.login(phone)
        val a = server.open(Robolectric.buildActivity(MainActivity::class.java))
        a.findViewById<View>(R.id.ll_earn_cash).performClick()
        server.waitForFrames { a.findViewById<TextView>(R.id.tv_chance)?.text == "今日还有6个红包待拆" }
        a.findViewById<View>(R.id.layout_red_pack).performClick()
        // Waiting for packet(5), not just the dialog, ensures all six rows are attached before any
        // test indexes them.
        server.waitForFrames { (ShadowDialog.getLatestDialog() as? TaskPacketDialog)?.packet(5) != null }
        return a to ShadowDialog.getLatestDialog() as TaskPacketDialog
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, so this holds only while every
     * row is on screen.
     */
    private fun TaskPacketDialog.packet(i: Int): View? = findViewById<RecyclerView>(R.id.rv_packet).getChildAt(i)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps close once it shows (1.5 s after the box), and gives back the intercept it brings. */
    private fun TaskPacketDialog.close(): TaskPacketInterceptDialog {
        // Runs the main looper past the delay after which the close button shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        findViewById<View>(R.id.btn_close).performClick()
        // The cast fails the test if the tap dismissed the box without bringing up an intercept.
        return ShadowDialog.getLatestDialog() as TaskPacketInterceptDialog
    }

    /** Taps packet i, which opens. */
    private fun TaskPacketDialog.open(i: Int) {
        packet(i)!!.performClick()
        server.waitForFrames { packet(i)!!.findViewById<View>(R.id.layout_packet_open).isShown }
    }

    /** The seconds that the intercept says the next packet still needs. */
    private fun TaskPacketInterceptDialog.secondsLeft(): Int {
        val tips = findViewById<TextView>(R.id.tv_intercept_tips).text.toString()
        // matchEntire needs the whole tip to be the countdown text, so any other tip fails at !!;
        // group 1 holds the seconds.
        return Regex("下个红包还有(\\d+)秒\n即可拆开，记得来哦！").matchEntire(tips)!!.groupValues[1].toInt()
    }

    @Test
    fun openingAPacketAddsItsGold() {
        val (a, box) = openBox()
        assertEquals("点击拆开", box.packet(0)!!.text(R.id.tv_count_down))
        assertEquals("60秒后可拆", box.packet(1)!!.text(R.id.tv_count_down))

        box.open(0)
        assertEquals("8金豆", box.packet(0)!!.text(com.zendelia.funlife.kstq.R.id.tv_amount))
        // Read from the store, so the open reached the server and did not only change the label.
        assertEquals(8, server.store().user(phone).gold)
        server.waitForFrames { a.findViewById<TextView>(R.id.tv_chance).text == "今日还有5个红包待拆" }
    }

    @Test
    fun aPacketNotYetDueIsRefusedAndLeavingWithOneReadyAsksToStay() {
        val (_, box) = openBox()
        // A plain click, not open(), because open would wait for a layout that never appears.
        box.packet(1)!!.performClick()
        assertEquals("60秒后才能拆开哦", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.store().user(phone).gold)

        // Packet 0 is still unopened, so the intercept offers to stay instead of showing a
        // countdown.
        val intercept = box.close()
        assertEquals("还有红包未拆开，确定要离开吗？", intercept.findViewById<TextView>(R.id.tv_intercept_tips).text.toString())
        intercept.findViewById<View>(R.id.btn_continue).performClick()
        assertFalse(intercept.isShowing)
        assertTrue(box.isShowing)
    }

    @Test
    fun leavingSaysHowLongTheNextPacketStillNeeds() {
        val (_, box) = openBox()
        box.open(0)
        // Only the looper moves: 60 s minus these 30 s and the 1.5 s in close leaves about 28, and
        // 20..29 allows for frame delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val intercept = box.close()
        assertTrue(intercept.secondsLeft() in 20..29)
        // nothing to stay for yet: "got it" leaves the box
        assertFalse(intercept.findViewById<View>(R.id.btn_continue).isShown)
        intercept.findViewById<View>(R.id.btn_know).performClick()
        assertFalse(box.isShowing)
    }

    @Test
    fun eachPacketOpensInTurnAsItComesDueThenClosingLeavesAtOnce() {
        val (a, box) = openBox()
        for (i in 0 until 6) {
            box.open(i)
            // Both clocks pass 61 s, so packet i+1's 60 s wait has ended in the UI and on the
            // server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            server.store().advanceClock(61_000)
        }
        // One amount per packet, in order: 112 in all.
        assertEquals(8 + 12 + 16 + 20 + 26 + 30, server.store().user(phone).gold)
        server.waitForFrames { a.findViewById<TextView>(R.id.tv_chance).text == "今日红包已拆完，明天再来" }
        box.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(box.isShowing)
        // The box is still the latest dialog, so no intercept was created.
        assertTrue(ShadowDialog.getLatestDialog() === box)
    }
}
