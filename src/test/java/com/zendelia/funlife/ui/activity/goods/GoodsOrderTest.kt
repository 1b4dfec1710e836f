/*
 * Follows a purchase from GoodsDetailActivity to its consequences, against the server that
 * ServerRule runs: the order's red packets, a member upgrade that adds a second packet, the rebate
 * settling into the wallet, a member's free-goods buy, and a Taobao product's comment page. open
 * logs in the one phone number all tests share and starts the page through JumpUtils. It keeps the
 * controller, so buyAndComeBack can pause and resume it to act as the return from Taobao. Users
 * are seeded in server.store() under its lock before the page loads, and results are read from
 * dialogs, started intents and the My tab.
 */
package com.zendelia.funlife.ui.activity.goods

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.server.WalletRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.web.BaseWebActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.JumpUtils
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
import java.util.concurrent.TimeUnit

/** Buying from the goods detail against the stand-in server: free goods, comments, an order's packets and its rebate. */
@RunWith(RobolectricTestRunner::class)
class GoodsOrderTest {
    @get:Rule
    val server = ServerRule()

    /**
     * One account for every test; open logs it in before the page loads.
     */
    private val phone = "13800005555"
    /**
     * Set by open; buyAndComeBack pauses and resumes it to act as the return from Taobao.
     */
    private lateinit var controller: ActivityController<GoodsDetailActivity>

    /**
     * Reads from the application's shadow, so it sees activities started by any screen, not just
     * the detail page.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The product opened as a goods card opens it, by a logged-in user. */
    private fun open(itemId: String): GoodsDetailActivity {
        server.login(phone)
        val from = server.open(Robolectric.buildActivity(Activity::class.java))
        JumpUtils.start(from, GoodsDataBean().apply { this.itemId = itemId })
        controller = Robolectric.buildActivity(GoodsDetailActivity::class.java, nextStarted())
        val a = server.open(controller)
        // A non-empty name means the detail request has answered.
        server.waitFor { a.findViewById<TextView>(R.id.tv_goods_name)?.text?.isNotEmpty() == true }
        return a
    }

    private fun packets() = ShadowDialog.getShownDialogs().filterIsInstance<RedPacketDialog>()

    /** A non-member buys at Taobao and comes back: the order's red packet shows. */
    private fun buyAndComeBack(): GoodsDetailActivity {
        // userOrRegister creates the account if needed, so the token is in place before open logs
        // in.
        synchronized(server.store()) { server.store().userOrRegister(phone).tbToken = "tb-authorised" }
        val a = open("6512300001")
        a.findViewById<View>(R.id.btn_buy).performClick()
        ShadowLooper.idleMainLooper()
        a.supportFragmentManager.fragments.filterIsInstance<BuyTipsDialog>().single().requireView().findViewById<View>(R.id.btn_buy).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        server.waitFor { BaseApplication.getInstance().isOpenAliOrKepler }
        // Must follow the flag wait; only a pause and resume after leaving for Taobao counts as
        // coming back.
        controller.pause().resume()
        server.waitFor { packets().any { it.isShowing } }
        return a
    }

    @Test
    fun anUpgradeOpensTheSameOrdersMemberPacketAndTheBagShowsWithEachPacket() {
        buyAndComeBack()
        // Before the upgrade there is exactly one packet.
        val packet = packets().single()
        packet.findViewById<View>(R.id.btn_open_red_pack).performClick()
        server.waitFor { packet.findViewById<TextView>(R.id.tv_red_pack_amount).text.contains("2.50") }
        // the packet's member banner leads to the member centre, where the card is bought
        packet.findViewById<View>(R.id.iv_banner_1).performClick()
        val centre = nextStarted()
        assertEquals(NonVipWebActivity::class.java.name, centre.component?.className)
        synchronized(server.store()) { server.store().user(phone).vipLevel = 2 } // paid, as the backend records it
        // The member centre opens from the intent the banner fired. Then upgradeSuccess is called
        // directly on the JavaScript interface the page registered as android, as its web content
        // would call it.
        val page = server.open(Robolectric.buildActivity(NonVipWebActivity::class.java, centre))
        (shadowOf(page.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("android") as BaseWebActivity.JsIntegration).upgradeSuccess()

        // The upgrade shows a second packet for the same order; index 1 is the newer one.
        server.waitFor { packets().size == 2 && packets()[1].isShowing }
        val member = packets()[1]
        member.findViewById<View>(R.id.btn_open_red_pack).performClick()
        // The member packet holds 5.00, against 2.50 for the normal one.
        server.waitFor { member.findViewById<TextView>(R.id.tv_red_pack_amount_1).text.toString() == "5.00" }
        // One FirstOrderBagDialog shows with each of the two packets.
        server.waitFor { ShadowDialog.getShownDialogs().count { it is FirstOrderBagDialog } == 2 }
    }

    @Test
    fun anOrdersRebateIsWithdrawableSevenDaysAfterItWasPlaced() {
        buyAndComeBack()
        // Moves the store's clock just past WalletRoutes.SETTLE_MS, so the order placed during the
        // buy counts as settled.
        server.store().advanceClock(WalletRoutes.SETTLE_MS + 1000)
        val mine = server.open(Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.tabIntent(RuntimeEnvironment.getApplication(), MainActivity.TAB_MINE)))
        // A shown user name means the My tab's data has loaded.
        server.waitForFrames { mine.findViewById<TextView>(R.id.tv_user_name)?.text?.isNotEmpty() == true }
        // The whole 2.50 rebate is now withdrawable and nothing is left pending.
        assertEquals("¥2.50", mine.findViewById<TextView>(R.id.tv_amount_withdraw).text.toString())
        assertEquals("¥0.00", mine.findViewById<TextView>(R.id.tv_wait_withdraw).text.toString())
    }

    @Test
    fun aMembersFreeGoodsBuyGoesOn() {
        // Made a member before open, so the page is drawn for a member.
        synchronized(server.store()) { server.store().userOrRegister(phone).vipLevel = 2 }
        val a = open("6512300003")
        val buy = a.findViewById<View>(R.id.btn_buy_free)
        assertTrue(buy.isClickable)
        // The exact label, including the space after ¥.
        assertEquals("领券购买¥ ", a.findViewById<TextView>(R.id.tv_buy).text.toString())
        buy.performClick()
        // A TipsDialog showing after the tap shows that the buy went on.
        server.waitFor { ShadowDialog.getLatestDialog().let { it is TipsDialog && it.isShowing } }
    }

    @Test
    fun allCommentsOfATaobaoGoodsOpenItsCommentPage() {
        // a user who agreed to the consent: Taobao's pages hand their links to the app
        ConfigUtils.setAgreeProtocol(RuntimeEnvironment.getApplication(), true)
        // Runs the consent-gated setup after the agreement flag is set and before the page opens.
        BaseApplication.getInstance().initAfterConsent()
        val a = open("6512300002")
        a.findViewById<View>(R.id.btn_all_comment).performClick()
        val page = nextStarted()
        assertEquals(WebContentActivity::class.java.name, page.component?.className)
        // The comment page's URL must name the product's id.
        assertTrue(page.getStringExtra("URL")!!.contains("6512300002"))
    }
}
