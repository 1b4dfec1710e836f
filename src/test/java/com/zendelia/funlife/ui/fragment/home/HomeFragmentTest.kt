/*
 * Checks MainActivity's home tab: sections loaded online and then reloaded with the network
 * reported as disconnected, the order of start-up popups ending in sign-in, the pager after a
 * recreate, opening a goods detail and the one-time push prompt. Each activity built here is added
 * to opened and driven to destroy after the test. goodsList reaches the goods page that is showing
 * by asking the pager adapter for the item at the current position. signedToday calls the earn-tab
 * home endpoint through the app's own Retrofit, so it reflects the logged-in user's server state.
 */
package com.zendelia.funlife.ui.fragment.home

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.OperateDialog
import com.zendelia.funlife.ui.widget.dialog.PushNoticeDialog
import com.zendelia.funlife.ui.widget.dialog.SignDialog
import com.zendelia.funlife.ui.widget.dialog.ZeroPurchaseDialog
import com.zendelia.funlife.utils.ConfigUtils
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** The home tab against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val server = ServerRule()

    private val opened = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    private fun openHome(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()

    /**
     * A list whose adapter is not set yet counts as 0, so waitFor keeps polling instead of
     * throwing.
     */
    private fun MainActivity.count(id: Int) = findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

    /** The list of the goods tab on screen. */
    private fun MainActivity.goodsList(): RecyclerView {
        val pager = findViewById<ViewPager>(R.id.view_pager_home)
        // The cast fails if the page at the current position is not a HomeListFragment.
        val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as HomeListFragment<*>
        return page.requireView().findViewById(R.id.recyclerView)
    }

    private fun MainActivity.firstGoodsTitle() =
        ((goodsList().adapter as? GoodsListAdapter)?.getItem(0))?.goodsTitle

    @Test
    fun sectionsComeFromTheServerThenFromTheCacheOffline() {
        val online = openHome()
        // Waits for both the tab row and the first goods, so the title read below is set.
        server.waitFor { online.count(R.id.rv_home_tab) == 7 && online.firstGoodsTitle() != null }
        server.waitFor { online.count(R.id.rv_advert_tab) == 2 && online.count(R.id.rv_recommend) == 6 }
        val head = online.findViewById<View>(R.id.top_bar).background as ColorDrawable
        assertEquals(0xFFFF4540.toInt(), head.color)
        assertTrue(online.findViewById<View>(R.id.ll_equity_banner).visibility == View.VISIBLE)
        // Kept so the offline screen can be shown to repeat the same goods.
        val title = online.firstGoodsTitle()

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marks the active network as disconnected Wi-Fi, so the second screen sees no connection.
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED
            )
        )
        val offline = openHome()
        server.waitFor { offline.count(R.id.rv_home_tab) == 7 && offline.firstGoodsTitle() != null }
        server.waitFor { offline.count(R.id.rv_advert_tab) == 2 && offline.count(R.id.rv_recommend) == 6 }
        // Same title and header colour as online, so the sections came from what the first screen
        // stored.
        assertEquals(title, offline.firstGoodsTitle())
        assertEquals(0xFFFF4540.toInt(), (offline.findViewById<View>(R.id.top_bar).background as ColorDrawable).color)
        // the page shows its sections, not the no-network view
        val states = offline.findViewById<ViewGroup>(R.id.multi_view).children.map { it.id }.toList()
        // multi_view is searched only one level deep by id.
        assertFalse(states.contains(R.id.layout_no_net) || states.contains(R.id.ll_error))
    }

    /** The server's sign-in state of the logged-in user, asked as the earn-cash tab asks it. */
    private fun signedToday() =
        RequestAgent.getRetrofit().create(UrlPath.EarnTab::class.java).getHome().execute().body()!!.data!!.signedToday

    @Test
    fun signInShowsOnceThePopupsAreThroughAndDoublesAfterTheVideo() {
        server.login("13900002222")
        AppDialogUtils.currentDialogPage = "home_dialog" // left so by an earlier home page of the process
        openHome()
        val shown = mutableListOf<Class<*>>()
        var dialog: Dialog? = null
        // Each pass waits for a newer showing dialog, records its class and dismisses it, until
        // the sign-in dialog appears.
        while (dialog !is SignDialog) {
            server.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() !== dialog }
            dialog = ShadowDialog.getLatestDialog()
            shown += dialog.javaClass
            if (dialog !is SignDialog) {
                // Checked only at the first popup, before any dismissal.
                if (shown.size == 1) assertFalse(signedToday()) // not signed while popups wait
                dialog.dismiss()
            }
        }
        // The expected order: three popups, then sign-in last.
        assertEquals(
            listOf(ZeroPurchaseDialog::class.java, FirstOrderBagDialog::class.java, OperateDialog::class.java, SignDialog::class.java),
            shown
        )
        // Signing happened only once the sign-in dialog came up.
        assertTrue(signedToday())
        val gold = dialog.findViewById<TextView>(R.id.tv_gold).text.toString().toInt()
        assertTrue(gold > 0)

        dialog.findViewById<View>(R.id.btn_continue).performClick() // the video, watched to its reward
        server.waitFor { dialog.findViewById<TextView>(R.id.tv_amount_bean) != null }
        // Doubled after the video; a gold of 20 must read as 40.
        assertEquals("${2 * gold}金豆", dialog.findViewById<TextView>(R.id.tv_amount_bean).text.toString())
    }

    @Test
    fun aRecreatedScreenKeepsOnlyTheGoodsPagesOfItsPager() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }
        // Waits for seven tabs before recreating, so the pager has pages to restore.
        server.waitFor { screen.get().count(R.id.rv_home_tab) == 7 }
        screen.recreate() // as after a rotation: the goods pages come back with the home tab
        val pager = screen.get().findViewById<ViewPager>(R.id.view_pager_home)
        server.waitForFrames { pager.childCount == 7 }
        // The home tab fragment is found by the tag built from TAB_HOME.
        val home = screen.get().supportFragmentManager.findFragmentByTag("tab${MainActivity.TAB_HOME}")!!
        // Seven pages and seven HomeListFragments in the child manager means the recreate left no
        // extra pages.
        assertEquals(7, home.childFragmentManager.fragments.count { it is HomeListFragment<*> })
    }

    @Test
    fun aGoodsTabListsItsGoodsAndATapOpensTheProduct() {
        val home = openHome()
        server.waitFor { (home.goodsList().adapter?.itemCount ?: 0) >= 6 }
        val list = home.goodsList()
        val first = (list.adapter as GoodsListAdapter).getItem(0)!!
        assertEquals("6512300001", first.itemId)
        // An exact 1080×1920 measure and layout makes the RecyclerView create view holders, so
        // position 0 has an itemView to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, intent.component?.className)
        // The started intent carries the tapped item itself, matched by itemId.
        assertEquals(first.itemId, (intent.getSerializableExtra("goodsBean") as GoodsDataBean).itemId)
    }

    @Test
    fun pushPromptShowsOnceWhileNotificationsAreOffAndOpensTheirSettings() {
        val home = openHome()
        val nm = home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With notifications off, the prompt becomes eligible to show.
        shadowOf(nm).setNotificationsEnabled(false)
        AppDialogUtils.setDialogBean(home, "home_dialog", AppDialogBean())
        // Dismisses every other dialog as it shows until the push prompt is the latest.
        server.waitFor { // the page's own popups (higher priority) go first
            val latest = ShadowDialog.getLatestDialog()
            if (latest !is PushNoticeDialog) latest?.dismiss()
            latest is PushNoticeDialog
        }
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        prompt.findViewById<View>(R.id.btn_open_push).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).nextStartedActivity.action)
        // The shown flag is persisted through ConfigUtils.
        assertTrue(ConfigUtils.haveShowPushDialog(home))
        // Requesting the home popups a second time must not bring up a new dialog.
        AppDialogUtils.setDialogBean(home, "home_dialog", AppDialogBean())
        assertTrue(ShadowDialog.getLatestDialog() === prompt) // not asked again
    }
}
