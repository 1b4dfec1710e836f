/*
 * Exercises the equity tab, which a bottom-bar click opens from MainActivity: its categories and
 * goods grids, its banner, and a timed browse task. The browse tests put a TestScheduler in place
 * of RxJava's computation scheduler, so the countdown moves only when the test advances it. The
 * server store's clock is advanced separately so that the server accepts the completion.
 * RxJavaPlugins is reset after every test so the swap cannot leak into later tests. The extension
 * helpers return empty lists or null until their lists are laid out, so waits can poll them from
 * the start.
 */
package com.zendelia.funlife.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.server.TaskRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.TaskFinishDialog
import com.youth.banner.Banner
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The equity tab, reached from the bottom bar: categories, virtual goods, its browse task (114). */
@RunWith(RobolectricTestRunner::class)
class EquityTabTest {
    @get:Rule
    val server = ServerRule()

    /** The countdown's clock (RxJava's computation scheduler). */
    private val clock = TestScheduler()

    /**
     * This runs even for tests that never install the handler, which keeps the real scheduler in
     * place for whatever runs next.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** A user on the equity tab, its browse task's countdown started at 10 s. */
    private fun browsing(phone: String): Pair<MainActivity, () -> TextView> {
        // The handler is installed before the tab opens, so any timer the tab starts on
        // Schedulers.computation() runs on clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        server.login(phone)
        val a = equityTab()
        val countdown = { a.findViewById<TextView>(R.id.tv_time_down) }
        // triggerActions runs only work that is already due, without moving time, so the countdown
        // can show its starting 10s while the wait loops.
        server.waitForFrames { clock.triggerActions(); countdown().isShown && countdown().text == "10s" }
        return a to countdown
    }

    private fun equityTab(): MainActivity {
        // No tab intent is given here, so the default tab opens first and the click switches to
        // the equity tab.
        val a = server.open(Robolectric.buildActivity(MainActivity::class.java))
        a.findViewById<View>(R.id.ll_equity).performClick()
        return a
    }

    /**
     * The title view id comes from the kstq module's R class, not from the app's R.
     */
    private fun MainActivity.titles(): List<String> = findViewById<RecyclerView>(R.id.rv_equity_title)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(com.zendelia.funlife.kstq.R.id.tv_title).text.toString() }
    }.orEmpty()

    /** The first category's goods grid, once laid out. */
    private fun MainActivity.firstGoods(): RecyclerView? =
        findViewById<RecyclerView>(R.id.rv_equity_type)?.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_equity_goods)
            ?.takeIf { it.childCount > 0 }

    /**
     * The banner data are URLs; removing the server's base URL leaves paths that compare the same
     * in every run, and realCount reads each item once.
     */
    private fun MainActivity.banner(): List<String> = findViewById<Banner<*, *>>(R.id.banner_top)?.adapter
        ?.let { b -> (0 until b.realCount).map { b.getData(it).toString().removePrefix(server.baseUrl()) } }.orEmpty()

    @Test
    fun categoriesShowTheirGoodsAndAGoodOpensItsPage() {
        val a = equityTab()
        // The goods grid sits inside the first category row, so waiting on it covers both the
        // category load and the goods load.
        server.waitForFrames { a.firstGoods() != null }
        assertEquals(listOf("视频会员", "外卖美食", "话费充值", "音乐阅读"), a.titles())
        val goods = a.firstGoods()!!
        assertEquals("腾讯视频VIP月卡", goods.getChildAt(0).findViewById<TextView>(R.id.tv_navigate).text.toString())

        goods.getChildAt(0).performClick()
        val page = shadowOf(a).nextStartedActivity
        assertEquals(WebContentActivity::class.java.name, page.component?.className)
        // The URL joins the server base, the h5 equity route and the good's id, and the good's
        // name is passed as the page title.
        assertEquals(server.baseUrl() + "h5/#/equity/spu/3001", page.getStringExtra("URL"))
        assertEquals("腾讯视频VIP月卡", page.getStringExtra("Title"))

        // a good of type 1 follows its link to a page of the app
        val food = a.findViewById<RecyclerView>(R.id.rv_equity_type).getChildAt(1).findViewById<RecyclerView>(R.id.rv_equity_goods)
        food.getChildAt(0).performClick() // 饿了么大额红包
        assertEquals(EleMeActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun browsingTheTabForItsTimeCompletesTheTask() {
        val (_, countdown) = browsing("13500001114")

        // Five seconds on the test clock take the display from 10s to 5s. The store's clock then
        // jumps 10 s before the last 5 s pass, so the server sees that the browse time is over
        // when the completing request arrives.
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        server.waitForFrames { countdown().text == "5s" }
        server.store().advanceClock(10_000)
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        server.waitForFrames { ShadowDialog.getLatestDialog() is TaskFinishDialog }
        // The countdown view is hidden once the task completes, together with the finish dialog.
        assertFalse(countdown().isShown)
        assertTrue(TaskRoutes.done(server.store(), "13500001114").contains(114))
    }

    @Test
    fun offlineTheTabShowsTheCategoriesAndBannersOfTheLastVisit() {
        val first = equityTab()
        // Both the titles and the banner must have loaded so that the first visit has kept them
        // before the activity finishes.
        server.waitForFrames { first.titles().size == 4 && first.banner().isNotEmpty() }
        // JD's ads lead the banner
        assertEquals(listOf("img/jd_ad_1.png", "img/equity_banner_1.png", "img/equity_banner_2.png"), first.banner())
        first.finish()

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the connectivity shadow report no connection, so the second
        // visit has to show what the first one kept.
        shadowOf(cm).setActiveNetworkInfo(null)
        val a = equityTab()
        server.waitForFrames { a.titles().isNotEmpty() }
        assertEquals(listOf("视频会员", "外卖美食", "话费充值", "音乐阅读"), a.titles())
        // Only the equity banners survive offline; the ad entries that led the online banner are
        // absent.
        assertEquals(listOf("img/equity_banner_1.png", "img/equity_banner_2.png"), a.banner()) // no ads kept
    }

    @Test
    fun leavingTheTabBeforeTheTimeIsUpChecksNothing() {
        val (a, countdown) = browsing("13500001115")

        // Switching to the mall tab hides the countdown. Both clocks then pass the full browse
        // time, yet task 114 must stay unrecorded.
        a.findViewById<View>(R.id.ll_mall).performClick()
        server.waitForFrames { !countdown().isShown }
        server.store().advanceClock(10_000)
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        // There is no view change to wait for, so the test waits half a second of wall-clock time,
        // enough for a request that must not be sent to have arrived.
        val settle = System.currentTimeMillis() + 500 // time for a check to reach the server, had one gone
        server.waitForFrames { System.currentTimeMillis() > settle }
        assertFalse(TaskRoutes.done(server.store(), "13500001115").contains(114))
    }
}
