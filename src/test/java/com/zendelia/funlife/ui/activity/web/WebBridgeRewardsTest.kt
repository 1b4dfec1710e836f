/*
 * Opens a consenting user's lottery page in @Before and takes the object registered in its WebView
 * as "android". The tests then call that object's methods directly, as page script would. The
 * bridge answers by loading javascript: URLs into the WebView. videoAnswer() waits for a new
 * showVideoAdCallBack URL and strips that wrapper, leaving the argument, and prize() parses the
 * argument as a JSON object. The user's gold is read from the store under its monitor, to check
 * what the server credited.
 */
package com.zendelia.funlife.ui.activity.web

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.ViewGroup
import android.webkit.WebView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivityTest.FakeProvider
import com.zendelia.funlife.utils.ConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The page bridge "android" of a consenting user, its rewards and its contacts request, called as a page's script would. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeRewardsTest {
    @get:Rule
    val server = ServerRule()

    private val phone = "13655557777"
    private lateinit var activity: WebContentActivity
    private lateinit var js: BaseWebActivity.JsIntegration
    /**
     * A getter, so each access wraps the activity's current WebView in its shadow.
     */
    private val web get() = shadowOf(activity.findViewById<WebView>(R.id.web_view))

    @Before
    fun openPage() {
        ConfigUtils.setAgreeProtocol(Utils.getApp(), true) // as WelcomeActivity stores the consent
        // Runs the initialisation the app does once consent has been stored.
        BaseApplication.getInstance().initAfterConsent()
        val intent = Intent(Utils.getApp(), WebContentActivity::class.java)
            .putExtra("Title", "幸运转盘").putExtra("URL", UrlPath.BASEURL_H5 + "#/lottery")
        activity = server.open(Robolectric.buildActivity(WebContentActivity::class.java, intent))
        // The cast fails the test if no bridge object is registered under "android".
        js = web.getJavascriptInterface("android") as BaseWebActivity.JsIntegration
    }

    /** The next answer the page gets through showVideoAdCallBack. */
    private fun videoAnswer(): String {
        // The current URL is remembered so that an earlier answer is not returned again. An answer
        // identical to the previous URL would not be seen as new.
        val before = web.lastLoadedUrl
        server.waitFor { web.lastLoadedUrl != before && web.lastLoadedUrl.startsWith("javascript:showVideoAdCallBack(") }
        // For example, "javascript:showVideoAdCallBack(2)" yields "2".
        return web.lastLoadedUrl.removePrefix("javascript:showVideoAdCallBack(").removeSuffix(")")
    }

    private fun prize(answer: String): JsonObject = JsonParser.parseString(answer).asJsonObject

    private fun gold() = synchronized(server.store()) { server.store().user(phone).gold }

    @Test
    fun wheelVideoAndLotteryDrawPrizesForThePageAndTheGold() {
        server.login(phone)
        // The same JSON is used to preload and to show, so both calls name the same ad.
        val wheel = "{\"adId\":\"wheel\",\"videoType\":1001,\"extra\":\"100\"}"
        js.preloadAd(wheel)
        shadowOf(Looper.getMainLooper()).idle() // loaded, waiting for the page to show it
        js.showRewardVideoAdvert(wheel)
        val first = prize(videoAnswer())
        // The message includes the whole prize, so a failure shows it.
        assertTrue(first.toString(), first["prizeName"].asString.endsWith("金豆"))

        js.lottery()
        val second = prize(videoAnswer())
        // Both the video and the lottery credit gold. The sum matches only if the user started
        // with none.
        assertEquals(first["amount"].asInt + second["amount"].asInt, gold())
    }

    @Test
    fun privilegeVideosCountDownThenDrawFromThePrivilegePool() {
        server.login(phone)
        val privilege = "{\"adId\":\"privilege\",\"videoType\":1001,\"extra\":\"0\"}"
        // Three plays of the privilege video in a row, with each answer collected in order.
        val answers = (1..3).map {
            js.showRewardVideoAdvert(privilege)
            videoAnswer()
        }
        // The first two answers are bare countdown numbers, and the third is a prize object from
        // the listed pool.
        assertEquals(listOf("2", "1"), answers.take(2))
        assertTrue(answers[2], prize(answers[2])["prizeName"].asString in listOf("20金豆", "100金豆", "888金豆"))
    }

    @Test
    fun aVideoRewardTheServerRefusesShowsItsMessage() {
        // No login in this test, so the server refuses the reward.
        js.showRewardVideoAdvert("{\"adId\":\"call\",\"videoType\":1002}") // a logged-out user's call minutes
        server.waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
    }

    @Test
    fun bannerAndFlowAdsShowWhileThePageWantsThem() {
        val flow = activity.findViewById<ViewGroup>(R.id.fl_flow_ad)
        val banner = activity.findViewById<ViewGroup>(R.id.frame_advert)
        // 1 shows the ad and 0 hides it. The float is the flow ad's share of the screen width.
        js.showFlowAdvert(1, 0.5f)
        js.showBannerAdvert(1)
        server.waitFor { flow.childCount == 1 }
        // Integer division of the screen width, matching a share of 0.5.
        assertEquals(ScreenUtils.getScreenWidth() / 2, flow.layoutParams.width)
        assertTrue(flow.isShown && banner.isShown && banner.childCount == 1)

        js.showFlowAdvert(0, 0f)
        js.showBannerAdvert(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Hiding removes the ad views as well as hiding their containers.
        assertTrue(flow.childCount == 0 && !flow.isShown && banner.childCount == 0 && !banner.isShown)
    }

    @Test
    fun contactsAreOpenedOnlyWithThePermission() {
        // Robolectric grants no permission by default, so this first call only shows the
        // explanation toast.
        js.getContacts()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("快省特权宝需要访问您的通讯录，以便您正常通过通讯录拨打电话", ShadowToast.getTextOfLatestToast())

        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        js.getContacts()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.data)

        // the picked contact's number reaches the page as text, its plus kept
        val contacts = Robolectric.buildContentProvider(FakeProvider::class.java).create(ContactsContract.AUTHORITY).get()
        // The first insert. The phone row below refers to it as contact 1.
        contacts.insert(ContactsContract.Contacts.CONTENT_URI, ContentValues())
        contacts.insert(Phone.CONTENT_URI, ContentValues().apply { put(Phone.CONTACT_ID, 1); put(Phone.NUMBER, "+86 138-0013-8000") })
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 1)))
        // Spaces and dashes are removed and the plus is kept: "+86 138-0013-8000" becomes
        // "+8613800138000".
        assertEquals("javascript:getPhoneNumber(\"+8613800138000\")", web.lastLoadedUrl)
    }
}
