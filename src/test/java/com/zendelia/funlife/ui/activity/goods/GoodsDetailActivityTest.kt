/*
 * Drives GoodsDetailActivity under Robolectric against the server that ServerRule runs, following
 * what a shopper does there: reading the card, the browse countdown task, buying and coming back
 * to a red packet, the in-app web fallback, reserving a flash sale, a failed lookup, retrying
 * without network, and sharing. Most tests open the page the way the app does, through JumpUtils,
 * and record its controller in opened so close can destroy it and reset the RxJava hooks
 * afterwards. The app's requests run while the tests poll with server.waitFor. Results are read
 * from views, dialogs, started intents and server.store(). FakeProvider keeps the calendar rows
 * the reservation writes, so they can be checked afterwards.
 */
package com.zendelia.funlife.ui.activity.goods

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.server.TaskRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.ui.widget.dialog.TaskFinishDialog
import com.zendelia.funlife.ui.widget.dialog.spike.AppointmentSuccessfulDialog
import com.zendelia.funlife.utils.JumpUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/** The goods detail against the stand-in server's catalogue, orders and flash sales. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailActivityTest {
    /**
     * The rule's server answers the app's requests; tests seed it through login and store() and
     * poll it with waitFor.
     */
    @get:Rule
    val server = ServerRule()

    private val opened = mutableListOf<ActivityController<GoodsDetailActivity>>()

    @After
    fun close() {
        // Walks each controller through pause, stop and destroy so no page outlives its test.
        opened.forEach { it.pause().stop().destroy() }
        // Undoes the scheduler handlers the countdown test installs; without this, TestScheduler
        // and trampoline would keep driving computation and IO work in later tests.
        RxJavaPlugins.reset()
    }

    /** Opens the product as a goods card does: JumpUtils from another screen. */
    private fun open(itemId: String, goodsSource: Int): GoodsDetailActivity {
        // A plain, set-up Activity serves only as the screen JumpUtils starts from.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        JumpUtils.start(from, GoodsDataBean().apply { this.itemId = itemId; this.goodsSource = goodsSource })
        // Takes the intent JumpUtils actually fired and checks its target, so the page gets
        // exactly the extras a goods card would pass.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, intent.component?.className)
        // Added to opened before returning, so close destroys it.
        return Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().also { opened += it }.get()
    }

    /** "" while the loading skeleton stands in for the page (it takes the content out of the window). */
    private fun GoodsDetailActivity.text(id: Int) = findViewById<TextView?>(id)?.text?.toString() ?: ""

    @Test
    fun cardShowsTitlePriceAndSimilarGoods() {
        val a = open("6512300001", 0)
        // Polled because the title arrives only after the detail request returns.
        server.waitFor { a.text(R.id.tv_goods_name).contains("纯棉短袖T恤男夏季宽松圆领上衣") }
        // logged out: the normal price's saving, and the VIP final price
        assertEquals("49.90", a.text(R.id.tv_price_dsj))
        assertEquals("¥10.00", a.text(R.id.tv_price_reduce))
        val rv = a.findViewById<RecyclerView>(R.id.rv_recommend)
        // The similar-goods list fills from its own request, so it is awaited separately from the
        // title.
        server.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun browsingTheGoodsCountsDownAndCompletesTheBrowseTask() {
        // Computation work gets virtual time, so the countdown ticks only when the test moves the
        // clock; IO work runs on the calling thread through trampoline, so no background thread
        // races it.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        server.login("13800005555")
        val a = open("6512300002", 0)
        // Calling triggerActions inside the poll runs whatever is due at the current virtual time,
        // letting the first tick show 10s without moving time at all.
        server.waitFor { clock.triggerActions(); a.text(R.id.tv_task_time) == "10s" }
        val label = a.findViewById<TextView>(R.id.tv_task_time)

        // The store's clock and the virtual scheduler both move by ten seconds, so client and
        // server see the same span pass.
        server.store().advanceClock(10_000)
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        server.waitFor { ShadowDialog.getLatestDialog() is TaskFinishDialog }
        assertEquals(View.GONE, label.visibility)
        // Exactly task 107 is recorded as done for this user; none, or another task as well, would
        // fail the set equality.
        assertEquals(setOf(107), TaskRoutes.done(server.store(), "13800005555"))
    }

    /** Taps buy once the page has loaded; a non-member is offered the upgrade first, and "buy anyway" goes on. */
    private fun buyAsNonMember(a: GoodsDetailActivity) {
        // Waits for the name so the click lands on a loaded page rather than the loading skeleton.
        server.waitFor { a.text(R.id.tv_goods_name).isNotEmpty() }
        a.findViewById<View>(R.id.btn_buy).performClick()
        // Runs the posted work that shows BuyTipsDialog, a fragment, so the fragment manager lists
        // it; single then fails on none or several.
        ShadowLooper.idleMainLooper()
        val tips = a.supportFragmentManager.fragments.filterIsInstance<BuyTipsDialog>().single()
        tips.requireView().findViewById<View>(R.id.btn_buy).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the jump dialog's second
    }

    @Test
    fun purchaseThatCameBackFindsTheOrderAndItsRedPacket() {
        server.login("13800001111")
        // Gives the user a Taobao token before the page loads, written while holding the store's
        // monitor.
        synchronized(server.store()) { server.store().user("13800001111").tbToken = "tb-authorised" }
        val a = open("6512300001", 0)
        buyAsNonMember(a)
        // The app's flag that it left for Taobao or JD; the pause and resume below count as a
        // return only after it is set.
        server.waitFor { BaseApplication.getInstance().isOpenAliOrKepler }

        // back from Taobao: the order is looked up and its red packet shown
        opened.last().pause().resume()
        // The packet must be among the shown dialogs and still showing.
        server.waitFor { ShadowDialog.getShownDialogs().any { it is RedPacketDialog && it.isShowing } }
        // The return produced exactly one order for this user on the server.
        assertEquals(1, server.store().user("13800001111").orderCount)
        val packet = ShadowDialog.getShownDialogs().filterIsInstance<RedPacketDialog>().single()
        // Opening the packet reveals its amount, which is awaited below.
        packet.findViewById<View>(R.id.btn_open_red_pack).performClick()
        val amount = packet.findViewById<TextView>(R.id.tv_red_pack_amount)
        server.waitFor { amount.text.contains("2.50") } // the normal rebate of a non-member
    }

    @Test
    fun jdGoodsWithoutTheJdAppOpensInTheInAppWebPage() {
        server.login("13800003333")
        // Robolectric has no JD app installed, so the buy cannot hand off to it and opens
        // WebContentActivity instead, with the product page in the URL extra.
        val a = open("100012340007", 2)
        buyAsNonMember(a)
        val page = shadowOf(a).nextStartedActivity
        assertEquals(WebContentActivity::class.java.name, page.component?.className)
        assertEquals("https://item.jd.com/100012340007.html", page.getStringExtra("URL"))
        // The flag is set for the in-app page too, just as for a hand-off to Taobao.
        assertTrue(BaseApplication.getInstance().isOpenAliOrKepler)
    }

    @Test
    fun flashSaleReservationWritesCalendarEventAndAppointment() {
        // Registers FakeProvider under the calendar authority, so the app's calendar inserts land
        // in its tables.
        val calendar = Robolectric.buildContentProvider(FakeProvider::class.java).create("com.android.calendar").get()
        // Without both permissions granted, the reservation could not write the event.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // the server's clock at 8:00 tomorrow: the 10:00 session has not started
        val eight = LocalDate.now().plusDays(1).atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Moves the store's clock forward by the gap between now and tomorrow 8:00, so the server
        // sees that moment.
        server.store().advanceClock(eight - System.currentTimeMillis())
        server.login("13800002222")
        val a = open("6512300004", 1)
        // The button reads 立即预约 only while the session has not yet started.
        server.waitFor { a.text(R.id.tv_buy_spike) == "立即预约" }

        a.findViewById<View>(R.id.btn_buy_spike).performClick()
        server.waitFor { a.supportFragmentManager.fragments.any { it is AppointmentSuccessfulDialog } }
        // Exactly one event row; single fails on none or duplicates.
        val event = calendar.rows("events").single()
        assertEquals(a.getString(R.string.calender_notice), event.getAsString("title"))
        // Worked: eight is tomorrow 8:00, and adding 2 × 3 600 000 ms gives tomorrow 10:00, the
        // session start the event must begin at.
        assertEquals(eight + 2 * 3600_000L, event.getAsLong("dtstart"))
        // One reminder row, set three minutes before.
        assertEquals(3, calendar.rows("reminders").single().getAsInteger("minutes"))
        // the server holds the appointment: the page now shows the sale as reserved
        server.waitFor { a.text(R.id.tv_buy_spike) == "已预约秒杀" && a.findViewById<View>(R.id.ll_spike_up).visibility == View.VISIBLE }
    }

    @Test
    fun unknownProductIsReported() {
        // The id 999 is not in the catalogue, so the detail request fails and the page toasts
        // 请求失败.
        open("999", 0)
        server.waitFor { ShadowToast.getTextOfLatestToast() == "请求失败" }
    }

    @Test
    fun noNetworkShowsRetryThatLoadsOnceBack() {
        // With no active network at creation, the page shows the no-net view instead of loading.
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val a = open("6512300002", 0)
        val noNet = a.findViewById<View>(R.id.include_no_net)
        assertEquals(View.VISIBLE, noNet.visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.refresh_layout).visibility)

        // A connected Wi-Fi network, so the retry tap finds the network and loads the product.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        a.findViewById<View>(R.id.tv_retry).performClick()
        server.waitFor { a.text(R.id.tv_goods_name).contains("无线蓝牙耳机") }
        assertEquals(View.GONE, noNet.visibility)
    }

    @Test
    fun shareTextCarriesTheUsersLinkAndCopiesIt() {
        server.login("13800004444")
        // Built directly with the itemId and goodsSource extras, without going through JumpUtils.
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsShareTextActivity::class.java)
            .putExtra("itemId", "6512300002").putExtra("goodsSource", 0)
        val a = Robolectric.buildActivity(GoodsShareTextActivity::class.java, intent).setup().get()
        val url = a.findViewById<TextView>(R.id.tv_url)
        // The link is complete only once it carries relationId=, which comes with the logged-in
        // user.
        server.waitFor { url.text.contains("relationId=") }
        a.findViewById<View>(R.id.tv_share_text).performClick()
        // The clipboard's first item; the tap must have set a clip, or the !! fails.
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // The copied text starts with the product title and ends with the link shown on the page.
        assertTrue(clip.startsWith("无线蓝牙耳机降噪运动跑步入耳式") && clip.endsWith(url.text))
    }

    /** A system provider (the calendar, the contacts), as far as the app uses it: rows per table. */
    class FakeProvider : ContentProvider() {
        /**
         * Rows by table name, taken from each URI's first path segment; a table exists only after
         * its first insert.
         */
        private val tables = mutableMapOf<String, MutableList<ContentValues>>()

        /**
         * An unknown table reads as empty rather than null.
         */
        fun rows(table: String): List<ContentValues> = tables[table].orEmpty()

        override fun onCreate() = true

        /**
         * Stores a copy of values plus an _id one past the current count. For example, the first
         * insert into events gets _id 1 and returns the URI, query removed, with /1 appended.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val rows = tables.getOrPut(uri.pathSegments[0]) { mutableListOf() }
            rows += ContentValues(values).apply { put("_id", rows.size + 1L) }
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size.toLong())
        }

        /**
         * Ignores projection, selection and order and returns every row of the table. Its columns
         * are _id and then every key seen in any row, so a row lacking a column gets null there.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val rows = rows(uri.pathSegments[0])
            val columns = (listOf("_id") + rows.flatMap { it.keySet() }).distinct()
            return MatrixCursor(columns.toTypedArray()).apply { rows.forEach { r -> addRow(columns.map { r.get(it) }) } }
        }

        override fun getType(uri: Uri): String? = null
        /**
         * Delete and update change nothing and report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
