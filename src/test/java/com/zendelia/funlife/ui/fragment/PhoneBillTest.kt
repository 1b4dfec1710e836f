/*
 * Drives the phone-bill tab's coupon list and the goods page that a coupon opens, against the test
 * server with one logged-in phone. couponsTab waits for three coupon rows, and useCoupon opens the
 * in-force coupon's goods page from the started intent. pullDown feeds synthetic touch events so
 * the page refreshes after an order is placed on the server. stamp reports the resource id a
 * coupon's status image was created from, so used and expired states are compared by id.
 */
package com.zendelia.funlife.ui.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillListActivity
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
import java.time.Duration

/** The phone-bill tab's coupons (PhoneBillAdapter) and a coupon's goods (PhoneBillListActivity). */
@RunWith(RobolectricTestRunner::class)
class PhoneBillTest {
    @get:Rule
    val server = ServerRule()

    private val phone = "13500003737"

    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    /** Taps the coupon's "去使用": its goods page, once listed (B1 is the coupon in force). */
    private fun View.useCoupon(): PhoneBillListActivity {
        findViewById<View>(R.id.tv_use).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The started intent must carry the in-force coupon's id before its goods page is built
        // from it.
        assertEquals("B1", intent.getStringExtra("couponId"))
        val goods = server.open(Robolectric.buildActivity(PhoneBillListActivity::class.java, intent))
        // The goods page is returned only once its list has rows, so callers can read cards at
        // once.
        server.waitForFrames { goods.findViewById<RecyclerView>(R.id.rv_goods_list).childCount > 0 }
        return goods
    }

    /** A finger pulls the view's content down and lets go. */
    private fun View.pullDown() {
        // All events share one downTime, as a single gesture needs. Each move comes 16 ms later
        // and 40 px lower, so twenty moves pull from y 50 to y 850, where the up event lands.
        val t = SystemClock.uptimeMillis()
        val x = width / 2f
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 50f, 0))
        for (i in 1..20) {
            dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x, 50f + i * 40f, 0))
            // Idling the main looper for 16 ms after each move lets frame callbacks and animations
            // run between events.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 850f, 0))
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The used/expired stamp shown on a coupon (0: none). */
    private fun View.stamp(): Int = findViewById<ImageView>(R.id.iv_status).takeIf { it.isShown }
        ?.let { shadowOf(it.drawable).createdFromResId } ?: 0

    /**
     * The list is assigned inside the wait. The early return of false keeps the wait going while
     * the tab fragment or its view is missing, and the result is returned only once exactly three
     * rows are attached.
     */
    private fun couponsTab(): Pair<MainActivity, RecyclerView> {
        val a = server.open(Robolectric.buildActivity(MainActivity::class.java))
        a.findViewById<View>(R.id.ll_phone_bill).performClick()
        lateinit var list: RecyclerView
        server.waitForFrames {
            list = a.supportFragmentManager.findFragmentByTag("tab${MainActivity.TAB_PHONE_BILL}")?.view
                ?.findViewById(R.id.recyclerView) ?: return@waitForFrames false
            list.childCount == 3
        }
        return a to list
    }

    @Test
    fun couponsShowTheirStateAndOneInForceOpensItsGoods() {
        server.login(phone)
        val (_, list) = couponsTab()
        // Rows are destructured in list order: the coupon in force, then the one not yet valid,
        // then the expired one.
        val (inForce, notYet, expired) = list.rows()
        // The title view id comes from the kstq module's R class.
        assertEquals("5元话费券", inForce.text(com.zendelia.funlife.kstq.R.id.tv_title))
        assertEquals("去使用", inForce.text(R.id.tv_use))
        assertEquals("未生效", notYet.text(R.id.tv_use))
        assertFalse(notYet.findViewById<View>(R.id.tv_use).isEnabled)
        assertFalse(expired.findViewById<View>(R.id.tv_use).isShown)
        assertEquals(R.mipmap.ic_overdue, expired.stamp())

        val goods = inForce.useCoupon()
        val goodsList = goods.findViewById<RecyclerView>(R.id.rv_goods_list)
        // goods at the coupon's threshold (30 yuan) or above only
        assertTrue(goodsList.rows().all { it.text(R.id.tv_amount).removePrefix("¥").toDouble() >= 30 })
        // The button pairs the coupon's 30-yuan threshold with its 5-yuan value.
        assertEquals("花30元返5元", goodsList.getChildAt(0).text(R.id.tv_button))
        // The order progress block stays hidden until an order has used the coupon.
        assertFalse(goods.findViewById<View>(R.id.layout_process).isShown)

        goodsList.getChildAt(0).findViewById<View>(R.id.tv_button).performClick()
        val detail = shadowOf(goods).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, detail.component?.className)
        val itemId = (detail.getSerializableExtra("goodsBean") as GoodsDataBean).itemId
        // The detail's itemId is looked up in the store's catalogue, so the card's name is checked
        // against the server's own record.
        assertEquals(goodsList.getChildAt(0).text(R.id.tv_goods_name), server.store().catalogue.goods(itemId).get("goodsTitle").asString)
    }

    @Test
    fun anOrderUsesTheCouponUpAndItsGoodsPageShowsTheRefund() {
        server.login(phone)
        val (a, list) = couponsTab()
        val goods = list.rows()[0].useCoupon()

        server.orderInShop(phone, "6512300001") // the 59.90 T-shirt, bought from this page
        // Pulling the page's refresh layout reloads it, which brings in the order just placed on
        // the server.
        goods.findViewById<View>(com.zendelia.funlife.kstq.R.id.refreshLayout).pullDown()
        server.waitForFrames { goods.findViewById<View>(R.id.layout_process).isShown }
        fun text(id: Int) = goods.findViewById<TextView>(id).text.toString()
        assertEquals("已下单：纯棉短袖T恤男夏季宽松圆领上衣", text(R.id.tv_order_type))
        assertEquals("返还5元话费", text(R.id.tv_rebate_result))
        // The date depends on when the test runs, so only its four-two-two digit shape is matched;
        // the actual text is passed as the failure message.
        assertTrue(text(R.id.tv_rebate_time), text(R.id.tv_rebate_time).matches(Regex("预计到账：\\d{4}-\\d{2}-\\d{2}")))

        // back on the tab (shown again), the coupon is stamped used
        a.findViewById<View>(R.id.ll_mine).performClick()
        a.findViewById<View>(R.id.ll_phone_bill).performClick()
        server.waitForFrames { list.rows()[0].stamp() == R.mipmap.ic_used }
        assertFalse(list.rows()[0].findViewById<View>(R.id.tv_use).isShown)
    }
}
