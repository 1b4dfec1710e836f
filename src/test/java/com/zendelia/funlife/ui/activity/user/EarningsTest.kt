/*
 * Covers the earnings screens against the fake server. Helpers log a user in, record a shop order,
 * open the main screen on the mine tab, and follow each started intent into the earnings activity
 * and its revenue detail. Each tab is a ViewPager page, and its fragment is found by the tag
 * FragmentPagerAdapter gives it. Rows are then read from that page's list. One test moves the
 * store's clock past the settlement period, which turns the pending order into an arrived one.
 */
package com.zendelia.funlife.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.server.TaskRoutes
import com.zendelia.funlife.server.WalletRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My earnings (MyEarningsActivity) from the mine tab: the order tabs and the revenue detail. */
@RunWith(RobolectricTestRunner::class)
class EarningsTest {
    @get:Rule
    val server = ServerRule()

    private val phone = "13500003434"

    /** The user buys the T-shirt in the shop and comes back: the shop reports the order. */
    private fun orderedAShirt() {
        server.login(phone)
        // The tests below expect this order to show the T-shirt's name and a 2.50 rebate.
        server.orderInShop(phone, "6512300001")
    }

    /** Opens the screen that the last one started. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        // Takes the next intent from the shadow's queue of started activities. The assert fails
        // the test if a different screen was started.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return server.open(Robolectric.buildActivity(T::class.java, intent))
    }

    private fun mineTab(): MainActivity {
        val main = server.open(Robolectric.buildActivity(MainActivity::class.java))
        main.findViewById<View>(R.id.ll_mine).performClick()
        // The tab counts as loaded once the pending-withdrawal label starts with "¥".
        server.waitForFrames { main.text(R.id.tv_wait_withdraw)?.startsWith("¥") == true }
        return main
    }

    private fun myEarnings(): MyEarningsActivity {
        val main = mineTab()
        // This label starts the earnings activity, and next() checks that the intent targets it.
        main.findViewById<View>(R.id.tv_rebate_t).performClick()
        return next(main)
    }

    /** The first order row of a tab (0 all, 1 on the way, 2 arrived, 3 invalid), once shown. */
    private fun MyEarningsActivity.orderRow(tab: Int): View? =
        supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_earnings}:$tab")?.view
            ?.findViewById<RecyclerView>(R.id.rv_earnings_list)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<View>(R.id.tv_order_time) != null }

    /**
     * Throws if the view is absent. The Activity overload below returns null instead.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun anOrderShowsOnTheWayWithItsRebateAndNumber() {
        orderedAShirt()
        val a = myEarnings()
        // Waiting on both the first row and the "(1)" count means the list and the tab counters
        // have both loaded before anything is read.
        server.waitForFrames { a.orderRow(0) != null && a.text(R.id.rb_one_tv) == "(1)" }
        val row = a.orderRow(0)!!
        assertEquals("纯棉短袖T恤男夏季宽松圆领上衣", row.text(com.zendelia.funlife.kstq.R.id.tv_goods_name))
        assertEquals("即将到账", row.text(R.id.tv_order_type))
        assertEquals("2.50", row.text(R.id.tv_rebate_money))
        // Order numbers are "FL" followed by digits.
        assertTrue(row.text(R.id.tv_order_number).matches(Regex("订单编号：FL\\d+")))
        assertTrue(row.text(R.id.tv_order_time).startsWith("下单时间："))
        assertEquals("(1)", a.text(R.id.rb_one_tv2))
        assertEquals("(0)", a.text(R.id.rb_one_tv3))
        // opening the screen is the "view my earnings" task
        server.waitFor { TaskRoutes.done(server.store(), phone).contains(109) }
    }

    @Test
    fun aSettledOrderMovesToArrivedAndIntoTheRevenueDetail() {
        orderedAShirt()
        // A second rebate of 1.00 on top of the order's 2.50 makes the settled total 2.50 + 1.00 =
        // 3.50.
        WalletRoutes.addRebate(server.store(), phone, "1.00")
        val mine = mineTab()
        server.waitForFrames { mine.text(R.id.tv_wait_withdraw) == "¥2.50" } // the account has the order
        // Moves the store's clock one second past the settlement period, so the next load of the
        // earnings screen sees the money as arrived.
        server.store().advanceClock(WalletRoutes.SETTLE_MS + 1000)
        val a = myEarnings()
        server.waitForFrames { a.text(R.id.tv_amount_current) == "3.50" }
        a.findViewById<View>(R.id.ll_three).performClick()
        server.waitForFrames { a.orderRow(2) != null }
        val row = a.orderRow(2)!!
        assertEquals("已到账", row.text(R.id.tv_order_type))
        assertTrue(row.text(R.id.tv_order_time).startsWith("发放时间："))
        // Arrived rows hide the order number.
        assertFalse(row.findViewById<View>(R.id.tv_order_number).isShown)
        // Once the order has settled, the on-the-way count drops back to zero.
        assertEquals("(0)", a.text(R.id.rb_one_tv2))

        a.findViewById<View>(R.id.tv_record).performClick()
        val revenue = next<RevenueDetailActivity>(a)
        val list = revenue.findViewById<RecyclerView>(R.id.rv_revenue)
        // The second condition requires the first child to be a bound revenue row that has a
        // rebate field.
        server.waitForFrames { list.childCount == 2 && list.getChildAt(0).findViewById<View>(R.id.tv_rebate_money) != null }
        assertEquals("3.50", revenue.text(R.id.tv_amount))
        assertEquals(listOf("订单返利 +2.50", "订单返利 +1.00"),
            (0 until 2).map { list.getChildAt(it).let { r -> "${r.text(R.id.tv_type)} ${r.text(R.id.tv_rebate_money)}" } })
    }

    /**
     * Null-safe, so waits can poll before the view exists.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    @Test
    fun theMineTabsInvalidEntryOpensThatTabWhichOffersGoodsInstead() {
        server.login(phone)
        val main = mineTab()
        // Re-queried on each call, like the settings row in the other tests.
        val entry = {
            main.findViewById<RecyclerView>(R.id.rv_mine_top)?.let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
                ?.firstOrNull { it.hasText("已失效") }
        }
        server.waitForFrames { entry() != null }
        entry()!!.performClick()
        val a = next<MyEarningsActivity>(main)
        // The entry's intent opens the earnings screen with the fourth tab already selected.
        assertTrue(a.findViewById<View>(R.id.ll_four).isSelected)
        val list = { a.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_earnings}:3")?.view?.findViewById<RecyclerView>(R.id.rv_earnings_list) }
        server.waitForFrames { (list()?.childCount ?: 0) > 0 }
        // No order row exists on tab 3, yet its list is not empty. Its first child carries a goods
        // name, meaning goods are shown in place of orders.
        assertEquals(null, a.orderRow(3))
        assertEquals("纯棉短袖T恤男夏季宽松圆领上衣", list()!!.getChildAt(0).text(com.zendelia.funlife.kstq.R.id.tv_goods_name))
    }

    /**
     * The same depth-first text match used to find menu rows elsewhere.
     */
    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }
}
