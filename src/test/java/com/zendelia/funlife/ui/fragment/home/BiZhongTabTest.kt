package com.zendelia.funlife.ui.fragment.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zendelia.funlife.R
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The home page's 必中 tabs, their rows and countdowns. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a screen tall enough for every row, the load-more row too
class BiZhongTabTest {
    @get:Rule
    val server = ServerRule()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    /** Opens the home page's tab of that title, as a tap on it does; its list. */
    private fun openTab(title: String): RecyclerView {
        val home = server.open(Robolectric.buildActivity(MainActivity::class.java))
        val tabs = home.findViewById<RecyclerView>(R.id.rv_home_tab)
        server.waitForFrames { tabs.children.any { title in it.texts() } }
        tabs.children.first { title in it.texts() }.performClick()
        val pager = home.findViewById<ViewPager>(R.id.view_pager_home)
        val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as BiZhongFragment
        return page.requireView().findViewById(R.id.recyclerView)
    }

    private fun RecyclerView.go(row: Int) = getChildAt(row).findViewById<TextView>(R.id.tv_go).text.toString()

    @Test
    fun biZhongTabShowsItsRowsCountingDown() {
        val list = openTab("必中")
        server.waitForFrames { list.adapter!!.itemCount > 4 } // the four rows and the load-more row
        server.waitForFrames { list.childCount == list.adapter!!.itemCount }

        val first = list.getChildAt(0)
        assertEquals("蓝牙耳机 必中团", first.findViewById<TextView>(com.zendelia.funlife.kstq.R.id.tv_name).text.toString())
        assertEquals(4, list.children.count { it.findViewById<View>(R.id.bz_down) != null })
        val countdown = first.findViewById<CountdownView>(R.id.bz_down)
        val before = countdown.remainTime
        assertTrue("ends in about 22 hours: $before", before in 21 * 3600_000L..22 * 3600_000L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue("counts down", countdown.remainTime in before - 4000..before - 2000)
        // a row not open yet counts down to its start; an ended one shows zeros
        val notOpen = list.getChildAt(2).findViewById<CountdownView>(R.id.bz_down).remainTime
        assertTrue("opens in about 3 hours: $notOpen", notOpen in 2 * 3600_000L..3 * 3600_000L)
        assertEquals(0L, list.getChildAt(3).findViewById<CountdownView>(R.id.bz_down).remainTime)
    }

    @Test
    fun rowsFollowTheClockAndEachTabListsItsOwn() {
        val first = openTab("必中")
        server.waitForFrames { first.childCount > 2 }
        assertEquals("尚未开启", first.go(2))
        // four hours on, the row that had not opened is open when the tab is shown again
        server.store().advanceClock(4 * 3600_000L)
        val later = openTab("必中")
        server.waitForFrames { later.childCount > 2 && later.go(2) == "立即参与" }

        val member = openTab("会员必中")
        server.waitForFrames { member.childCount > 0 }
        assertEquals(listOf("会员专享 空气炸锅"), member.children.mapNotNull {
            it.findViewById<TextView>(com.zendelia.funlife.kstq.R.id.tv_name)?.text?.toString() }.toList())
    }
}
