package com.zendelia.funlife.utils.alibc

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.activity.goods.GoodsShareTextActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.bside.BSideMainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ShareImpl, the app's URL router for the Baichuan pages: each kind of URL opens its screen. */
@RunWith(RobolectricTestRunner::class)
class ShareImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The Baichuan page that hands the URL over is an Activity. */
    private val page: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Pops the oldest recorded start that has not been read yet, so starts are read in the order
     * they happened; it gives null once none is left.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    /** The codes posted while registered, read as they arrive (the event object is a shared singleton). */
    class Codes {
        val seen = mutableListOf<Int>()

        /**
         * Priority 100 puts this subscriber ahead of default-priority ones. The code is copied out
         * at once because the shared event object may be reused for the next post.
         */
        @Subscribe(priority = 100)
        fun on(event: MessageEvent) {
            seen += event.mCode
        }
    }

    private val codes = Codes()

    @After
    fun resetMode() {
        WelcomeActivity.bSide = false
        // Clearing sticky events and unregistering keeps one test's EventBus state from reaching
        // the next test.
        EventBus.getDefault().removeAllStickyEvents()
        if (EventBus.getDefault().isRegistered(codes)) EventBus.getDefault().unregister(codes)
    }

    @Test
    fun shareLinkOpensTheShareTextOfThatItem() {
        assertTrue(ShareImpl().openUrl(page, "yoc://share?id=6123&from=tb"))
        val intent = nextStarted()
        assertEquals(GoodsShareTextActivity::class.java.name, intent.component?.className)
        assertEquals("6123", intent.getStringExtra("itemId"))
    }

    @Test
    fun homeLinkOpensTheMainScreenOfTheModeAndAsksForTheHomeTab() {
        EventBus.getDefault().register(codes)
        assertTrue(ShareImpl().openUrl(page, "yoc://home"))
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertTrue(codes.seen.toString(), 10002 in codes.seen)

        WelcomeActivity.bSide = true
        ShareImpl().openUrl(page, "yoc://home")
        assertEquals(BSideMainActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun otherLinksOpenInTheInAppWebPageAndEmptyOnesNowhere() {
        val url = "https://uland.taobao.com/coupon/edetail?e=abc"
        ShareImpl().openUrl(page, url)
        val intent = nextStarted()
        assertEquals(WebContentActivity::class.java.name, intent.component?.className)
        assertEquals(url, intent.getStringExtra("URL"))
        assertEquals("快省特权宝", intent.getStringExtra("Title"))

        assertTrue("an empty URL counts as handled", ShareImpl().openUrl(page, ""))
        // This is null because nextStarted already popped the earlier start and the empty URL
        // started nothing.
        assertNull(nextStarted())
    }

    @Test
    fun aTaobaoPageOpenedByUrlComesBackThroughTheRouter() {
        BaseApplication.getInstance().initAfterConsent() // registers ShareImpl with the Baichuan router
        // The flag is cleared first, so the final assertion shows that opening the URL set it
        // again.
        BaseApplication.getInstance().isOpenAliOrKepler = false
        val url = "https://s.click.taobao.com/t?e=xyz"

        AlibcFlagshipUtils.getInstance().openAlibcByUrl(page, url)
        // The trade callbacks are posted to the main looper, so the looper is idled before the
        // start and the flag are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(url, nextStarted().getStringExtra("URL"))
        assertTrue("the purchase return is armed", BaseApplication.getInstance().isOpenAliOrKepler)
    }
}
