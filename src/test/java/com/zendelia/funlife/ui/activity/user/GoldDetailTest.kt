/*
 * Tests the gold-bean detail screen and its conversion. The balance is set to 150 directly in the
 * store. The test then opens the earn tab and, from its top area, the detail screen. It converts
 * once, waits, tries again and checks that the second try is refused. todayLines flattens each row
 * of today's list into a "title amount" string, so the rows and their order can be compared as a
 * list.
 */
package com.zendelia.funlife.ui.activity.user

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The gold-bean detail (GoldDetailActivity, GoldDetailAdapter) from the earn tab, and its conversion. */
@RunWith(RobolectricTestRunner::class)
class GoldDetailTest {
    @get:Rule
    val server = ServerRule()

    private val phone = "13500003535"

    private fun GoldDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Today's lines, newest first, as "title amount". */
    private fun GoldDetailActivity.todayLines(): List<String> {
        // Returns an empty list while the day list is absent, so waits can call this before
        // layout.
        val day = findViewById<RecyclerView>(R.id.rv_today_gold) ?: return emptyList()
        return (0 until day.childCount).map { day.getChildAt(it) }
            .map { "${it.findViewById<TextView>(R.id.tv_gold_name).text} ${it.findViewById<TextView>(R.id.tv_gold_get_nub).text}" }
    }

    @Test
    fun goldShowsByDayAndConvertsInStepsOfAHundred() {
        server.login(phone)
        // Written while holding the store's monitor, as the other tests also do when they touch a
        // user's gold.
        synchronized(server.store()) { server.store().user(phone).gold = 150 } // an activity's reward
        val main = server.open(Robolectric.buildActivity(MainActivity::class.java))
        main.findViewById<View>(R.id.ll_earn_cash).performClick()
        // The earn tab shows the balance once it has loaded it from the server.
        server.waitForFrames { main.findViewById<TextView>(R.id.tv_gold_nub)?.text == "150" }
        main.findViewById<View>(R.id.layout_top).performClick()
        val a = server.open(Robolectric.buildActivity(GoldDetailActivity::class.java, shadowOf(main).nextStartedActivity))
        server.waitForFrames { a.todayLines().isNotEmpty() }
        assertEquals("150", a.text(R.id.tv_gold_nub))
        assertEquals("今日获得 150", a.text(R.id.tv_today_gold))
        assertEquals("今天", a.text(com.zendelia.funlife.kstq.R.id.tv_time))
        assertEquals(listOf("活动奖励 +150"), a.todayLines())

        a.findViewById<View>(R.id.tv_convert).performClick()
        // One conversion takes 100: 150 - 100 = 50 left, plus one new line for the conversion.
        server.waitForFrames { a.text(R.id.tv_gold_nub) == "50" && a.todayLines().size == 2 }
        assertEquals("已兑换0.10元，可在极速提现中提现", ShadowToast.getTextOfLatestToast())
        // The conversion line comes first, above the reward it was paid from.
        assertEquals(listOf("兑换现金 -100", "活动奖励 +150"), a.todayLines())

        // what is left is under a step: refused, nothing changes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // 50 is below one step of 100, so this tap is expected to be refused.
        a.findViewById<View>(R.id.tv_convert).performClick()
        server.waitForFrames { ShadowToast.getTextOfLatestToast() == "满100金豆才可兑换" }
        assertEquals("50", a.text(R.id.tv_gold_nub))
        // Checks the server-side balance as well as the label, so a refused tap changes neither.
        assertEquals(50, server.store().user(phone).gold)
    }
}
