/*
 * Opens MainActivity through the server rule with native graphics. It checks home sections by the
 * texts each row actually lays out: the flash-sale sessions with the store clock at 11:00, the
 * zero-purchase strip and its floating countdown for a new user, and the takeaway tab's shop order
 * after a simulated GPS fix. textsApart walks a row's visible tree depth-first and fails on any
 * text with no size or one overlapping an earlier text. It returns the texts in walk order, which
 * the tests compare with exact lists. assertOpensWeb checks that the next started activity is
 * WebContentActivity with the given Title and URL extras.
 */
package com.zendelia.funlife.ui.fragment.home

import android.Manifest
import android.content.Context
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.MeituanAdapter
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

/** The home tab's flash sale, its zero-purchase strip and float, and the 外卖 tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the layout checks see the real sizes
class HomeSectionsTest {
    @get:Rule
    val server = ServerRule()

    private fun openHome(): MainActivity = server.open(Robolectric.buildActivity(MainActivity::class.java))

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Null until that adapter position is laid out, so the waits below poll on it.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)?.itemView

    /** The texts a row shows, each with a size and none drawn over another; fails otherwise. */
    private fun textsApart(row: View): List<String> {
        val shown = mutableListOf<Pair<String, Rect>>()
        fun walk(v: View) {
            // INVISIBLE as well as GONE views are skipped, together with their children.
            if (v.visibility != View.VISIBLE) return
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
            if (v is TextView && v.text.isNotBlank()) {
                // Each rect is mapped into the row's coordinates, so texts under different parents
                // can be compared.
                val r = Rect(0, 0, v.width, v.height)
                (row as ViewGroup).offsetDescendantRectToMyCoords(v, r)
                assertFalse("${v.text} has no size", r.isEmpty)
                // Each new text is checked against all texts found before it, so every pair is
                // tested once.
                shown.forEach { assertFalse("${v.text} drawn over ${it.first}", Rect.intersects(r, it.second)) }
                shown += v.text.toString() to r
            }
        }
        walk(row)
        return shown.map { it.first }
    }

    private fun assertOpensWeb(from: MainActivity, title: String, url: String) {
        // nextStartedActivity takes the intent off the queue, so each call checks the next start.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WebContentActivity::class.java.name, intent.component?.className)
        assertEquals(title, intent.getStringExtra("Title"))
        assertEquals(url, intent.getStringExtra("URL"))
    }

    @Test
    fun flashSaleShowsTodaysSessionsAndASessionsGoodsOpenTheSalePage() {
        server.login("13900001515")
        val eleven = LocalDate.now().atTime(11, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        server.store().advanceClock(eleven - System.currentTimeMillis()) // 10:00 running, 14:00 and 20:00 to come
        val home = openHome()
        val sessions = home.list(R.id.rv_session)
        // Row 2 existing means all three sessions are laid out.
        server.waitForFrames { sessions?.row(2) != null }
        // The list template shows and the other template is gone.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_spike_template).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.cl_spike_template).visibility)
        assertEquals(listOf("10:00", "抢购中"), textsApart(sessions.row(0)!!))
        assertEquals(listOf("20:00", "即将开始"), textsApart(sessions.row(2)!!))

        // Tapping the 20:00 session loads its goods; the wait ends once row 1 shows that session's
        // discount.
        sessions.row(2)!!.performClick()
        val goods = home.list(R.id.rv_spike_goods)
        server.waitForFrames { goods.row(1)?.findViewById<TextView>(R.id.tv_discount)?.text == "4.6折" }
        assertEquals(listOf("4.0折", "¥39.90", "¥99.00"), textsApart(goods.row(0)!!))

        goods.row(0)!!.performClick()
        assertOpensWeb(home, "限时秒杀", UrlPath.URL_SPIKE_GOODS)
    }

    @Test
    fun newUserSeesTheZeroPurchaseStripAndASmallFloatCountingDown() {
        server.login("13900001616")
        val home = openHome()
        val strip = home.list(R.id.rv_zero)
        server.waitForFrames { strip?.row(0) != null }
        // Only the original price passes textsApart's visibility and non-blank checks.
        assertEquals(listOf("原价:¥39.90"), textsApart(strip.row(0)!!))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.cv_zero).visibility)

        server.waitForFrames { home.findViewById<TextView>(R.id.tv_countDown)?.text?.isNotEmpty() == true }
        val countDown = home.findViewById<TextView>(R.id.tv_countDown)
        // The regex needs full-width colons and hours and minutes at 23:59, so the countdown has
        // just started from under a day.
        assertTrue(countDown.text.matches(Regex("23：59：\\d\\d")))
        val float = countDown.parent as View
        assertEquals(listOf("新人0元购", countDown.text.toString()), textsApart(float))
        // Bounds are in dp converted to px; at density 2.0 the float must be under 240×160 px.
        val dp = home.resources.displayMetrics.density
        assertTrue("float ${float.width}x${float.height} px", float.width < 120 * dp && float.height < 80 * dp)

        float.performClick()
        assertOpensWeb(home, "新人0元购", UrlPath.URL_FREE_GOODS)
    }

    @Test
    fun takeawayTabListsTheShopsNearestFirst() {
        val app = RuntimeEnvironment.getApplication()
        // Location permissions and an enabled GPS provider with a fix let the takeaway page ask
        // for shops near these coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 })
        val home = openHome()
        val pager = home.findViewById<ViewPager>(R.id.view_pager_home)
        // All seven pages must exist before index 4 can be used.
        server.waitFor { (pager.adapter?.count ?: 0) == 7 }
        assertEquals("外卖", pager.adapter!!.getPageTitle(4))
        pager.currentItem = 4
        // The adapter returns the page fragment for position 4, whose list holds the shops.
        val page = pager.adapter!!.instantiateItem(pager, 4) as MeituanFragment
        val shops = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        server.waitForFrames { shops.row(0) != null }

        // The first shop's texts in walk order: name, tags, rating, sales and distance, delivery
        // terms, rank, then dishes and their prices.
        assertEquals(
            listOf(
                "老街牛肉面", "下单返现", "4.8", "月售2000+  30分钟  355m", "起送¥15  免配送费  人均¥22", "面馆热销榜第1名",
                "招牌牛肉面", "红烧肥肠面", "¥18.8  ¥26", "¥21  ¥28"
            ),
            textsApart(shops.row(0)!!)
        )
        // The adapter data is in nearest-first order.
        assertEquals(listOf("老街牛肉面", "一杯奶茶", "川味小炒"), (shops.adapter as MeituanAdapter).data.map { it.name })
    }
}
