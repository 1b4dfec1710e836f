/*
 * Each test starts from the welcome screen and accepts the privacy consent dialog. It then follows
 * the started intent into the main screen. A test taps one entry, and webPage() builds the web
 * activity that entry started. It checks the activity's class and returns the first URL its
 * WebView loaded. Controllers built by webPage() are stored in pages and taken through pause, stop
 * and destroy after each test.
 */
package com.zendelia.funlife.ui.activity.web

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.ui.activity.user.SettingActivity
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog
import com.zendelia.funlife.utils.JumpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The in-app web pages for a user who agreed to the privacy terms at the start. */
@RunWith(RobolectricTestRunner::class)
class ConsentedWebPagesTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Only webPage() adds here. Activities opened through server.open are not tracked in this
     * list.
     */
    private val pages = mutableListOf<ActivityController<*>>()

    @After
    fun close() = pages.forEach { it.pause().stop().destroy() }

    /** A first start: the user agrees to the privacy consent and comes to the main screen. */
    private fun agreeAtStart(): MainActivity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Idling the main looper lets the consent dialog fragment be added before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val consent = welcome.supportFragmentManager.findFragmentByTag(WelcomeActivity.TAG_PROTOCOL) as DialogFragment
        consent.requireView().findViewById<View>(R.id.dialog_protocol_privacy_consent).performClick()
        // The welcome screen's next started intent is the main screen, reached after consent.
        return server.open(Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity))
    }

    /** Opens the web page that [from] started; the URL it loads first. */
    private fun <T : BaseWebActivity> webPage(from: Activity, page: Class<T>): String {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(page.name, intent.component?.className)
        // Only create() runs first, so the URL read next is the one loaded during onCreate.
        val controller = Robolectric.buildActivity(page, intent).create().also { pages += it }
        val url = shadowOf(controller.get().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The lifecycle is then completed, so the page runs as it does on a device.
        controller.start().postCreate(null).resume().visible()
        return url
    }

    @Test
    fun vipTabOpensTheMemberCentre() {
        val main = agreeAtStart()
        main.findViewById<View>(R.id.ll_vip).performClick()
        // The "?" checks that query parameters follow the base URL.
        assertTrue(webPage(main, NonVipWebActivity::class.java).startsWith(UrlPath.URL_MEMBER_CENTER + "?"))
    }

    @Test
    fun jdBuyLandsOnTheGoodsWebPage() {
        val main = agreeAtStart()
        server.login("13800003333")
        // A JD item (goodsSource 2). The expected page URL below is built from this itemId.
        JumpUtils.start(main, GoodsDataBean().apply { itemId = "100012340007"; goodsSource = 2 })
        val detail = server.open(Robolectric.buildActivity(GoodsDetailActivity::class.java, shadowOf(main).nextStartedActivity))
        server.waitFor { detail.findViewById<TextView?>(R.id.tv_goods_name)?.text?.isNotEmpty() == true }

        detail.findViewById<View>(R.id.btn_buy).performClick()
        // Lets the tips dialog fragment be added before it is looked up.
        ShadowLooper.idleMainLooper()
        // single() fails the test if no tips dialog, or more than one, is showing.
        val tips = detail.supportFragmentManager.fragments.filterIsInstance<BuyTipsDialog>().single()
        tips.requireView().findViewById<View>(R.id.btn_buy).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the jump dialog's second
        assertEquals("https://item.jd.com/100012340007.html", webPage(detail, WebContentActivity::class.java))
    }

    @Test
    fun settingsAgreementRowOpensItsPage() {
        val main = agreeAtStart()
        main.findViewById<View>(R.id.ll_mine).performClick()
        val settings = { main.findViewById<RecyclerView?>(R.id.rv_mine_center)?.children?.firstOrNull { it.hasText("设置") } }
        server.waitForFrames { settings() != null }
        settings()!!.performClick()
        val setting = server.open(Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity))

        // The second agreement row. The !! fails if its view holder has not been laid out yet.
        setting.findViewById<RecyclerView>(R.id.rv_agreement).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The page's URL is expected to be URL_AGREEMENT_YSZC followed by parameters.
        assertTrue(webPage(setting, WebContentActivity::class.java).startsWith(UrlPath.URL_AGREEMENT_YSZC + "?"))
    }

    /**
     * The same text search, written with the children sequence.
     */
    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> children.any { it.hasText(text) }
        else -> false
    }
}
