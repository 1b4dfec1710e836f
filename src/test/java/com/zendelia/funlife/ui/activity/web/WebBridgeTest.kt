/*
 * Opens an activity page in @Before for a user who has agreed to the privacy terms. It checks the
 * first URL loaded, completes the lifecycle and takes the "android" bridge object. Most tests call
 * a bridge method with a callback id and read the answer from the WebView's last loaded URL, in
 * the form javascript:callWeb(id,…). Others check started intents or stored settings. One test
 * drives the WebViewClient directly, to check that the bridge is removed when an outside page
 * loads and restored on the app's own page.
 */
package com.zendelia.funlife.ui.activity.web

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.server.LoginRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.utils.ConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/** The page bridge "android", called as a page's script would; answers read from the WebView. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var activity: WebContentActivity
    private lateinit var web: ShadowWebView
    private lateinit var js: BaseWebActivity.JsIntegration

    @Before
    fun openPage() {
        // a user who agreed to the privacy terms, stored as WelcomeActivity stores it
        ConfigUtils.setAgreeProtocol(Utils.getApp(), true)
        BaseApplication.getInstance().initAfterConsent()
        val intent = Intent(Utils.getApp(), WebContentActivity::class.java)
            .putExtra("Title", "活动").putExtra("URL", UrlPath.BASEURL_H5 + "#/activity")
        // Only create() runs first, so the URL checked below is the one loaded during onCreate.
        val controller = Robolectric.buildActivity(WebContentActivity::class.java, intent).create()
        activity = controller.get()
        web = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        // No one is logged in yet, so the token parameter is empty.
        assertTrue("own page gets the app's parameters", web.lastLoadedUrl.contains("#/activity?token=&type=android"))
        controller.start().postCreate(null).resume().visible()
        // The bridge is taken only after the full lifecycle has run.
        js = web.getJavascriptInterface("android") as BaseWebActivity.JsIntegration
    }

    @Test
    fun showGoodsDetailOpensThatProduct() {
        // Arguments: goods source, item id and activity id, each checked below against the started
        // intent.
        js.showGoodsDetail(2, "jd10086", 7)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, next.component?.className)
        val goods = next.getSerializableExtra("goodsBean") as GoodsDataBean
        assertEquals("jd10086", goods.itemId)
        assertEquals(2, goods.goodsSource)
        assertEquals(7, goods.activity?.id)
        assertEquals("opened from a web page", 1000, goods.goodsFrom)
    }

    @Test
    fun loginSuccessSavesTheUserAndAnswersThePage() {
        // The callback id is set on the activity directly. The answer below must then start with
        // callWeb(3,.
        activity.callBackId = "3"
        // Login data arrives as a JSON string, as the page would send it.
        js.loginSuccess("{\"token\":\"tk42\",\"mobileNo\":\"13700001111\",\"vipLevel\":2}")
        val app = Utils.getApp()
        assertEquals("tk42", ConfigUtils.getUserToken(app))
        assertEquals("13700001111", ConfigUtils.getMobileNo(app))
        assertEquals(2, ConfigUtils.getVipLevel(app))
        val answer = web.lastLoadedUrl
        // A success answer carries the saved token as its data.
        assertTrue(answer, answer.startsWith("javascript:callWeb(3,") && answer.contains("\"status\":\"success\"") && answer.contains("\"data\":\"tk42\""))
    }

    @Test
    fun weChatPaymentReportsUnpaidToThePage() {
        // tradeType 2 with a prepayId takes the WeChat path, and tradeType 1 in the next test
        // takes Alipay.
        js.evokeAlipay("7", "{\"tradeType\":2,\"outTradeNo\":\"T100\",\"prepayId\":\"wx1\"}")
        // WeChat isn't installed here: the app says so and answers the page itself (ERR_UNSUPPORT).
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        // The answer is a bare number, not a quoted string or an object.
        assertEquals("javascript:callWeb(7,-5)", web.lastLoadedUrl)
    }

    @Test
    fun alipayPaymentReportsCancelToThePage() {
        js.evokeAlipay("8", "{\"tradeType\":1,\"outTradeNo\":\"T101\",\"orderInfo\":\"app_id=1&biz_content=x\"}")
        // The Alipay answer arrives later, so it is waited for before its exact text is checked.
        server.waitFor { web.lastLoadedUrl.startsWith("javascript:callWeb(8,") }
        assertEquals("javascript:callWeb(8,\"cancel\")", web.lastLoadedUrl)
    }

    @Test
    fun smsLoginFromThePageAnswersSuccess() {
        val phone = "13655556666"
        // Requests a code with callback id 1. The store keeps that code for the phone.
        js.sendCode("1", "{\"telphone\":\"$phone\"}")
        server.waitFor { LoginRoutes.codeFor(server.store(), phone) != null }
        // Logs in with the code the store issued, under callback id 2.
        js.verifyCodeLogin("2", "{\"telphone\":\"$phone\",\"sms\":\"${LoginRoutes.codeFor(server.store(), phone)}\"}")
        server.waitFor { web.lastLoadedUrl.startsWith("javascript:callWeb(2,") }
        // The answer's data must be the token the store holds for that phone.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("\"status\":\"success\",\"data\":\"${server.store().user(phone).token}\""))
    }

    @Test
    fun onlyTheAppsOwnPagesGetTheBridge() {
        val view = activity.findViewById<WebView>(R.id.web_view)
        // Returning false lets the WebView load the outside URL itself.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(view, "https://shop.example.com/item")) // the page goes on to a shop
        assertNull(web.getJavascriptInterface("android"))
        // onPageStarted is called directly with the app's own page URL.
        web.webViewClient.onPageStarted(view, UrlPath.BASEURL_H5 + "#/activity", null) // back on its own page
        assertNotNull(web.getJavascriptInterface("android"))

        // A screen opened directly at an outside URL has no bridge from the start. It is destroyed
        // here because it is not kept anywhere else.
        val outside = Robolectric.buildActivity(WebContentActivity::class.java, Intent(Utils.getApp(), WebContentActivity::class.java)
            .putExtra("Title", "店铺").putExtra("URL", "https://shop.example.com/item")).create()
        assertNull(shadowOf(outside.get().findViewById<WebView>(R.id.web_view)).getJavascriptInterface("android"))
        outside.destroy()
    }

    @Test
    fun closingTheLoginDialogAnswersCancel() {
        js.handleOauth("4")
        shadowOf(Looper.getMainLooper()).idle()
        // The one-key login dialog is found by its fragment tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("WebOneKeyLoginDialog") as WebOneKeyLoginDialog
        dialog.requireView().findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A cancel answer is an object literal, not a quoted string.
        assertEquals("javascript:callWeb(4,{\"status\":\"cancel\"})", web.lastLoadedUrl)
    }
}
