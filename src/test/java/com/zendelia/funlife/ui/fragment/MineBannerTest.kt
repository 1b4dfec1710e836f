/*
 * Opens MainActivity on the mine tab for a logged-in user, taps the first banner image and checks
 * that NonVipWebActivity is started. That activity is only created, long enough for its WebView to
 * be told to load, and is then destroyed. The recorded URL is fetched with a real
 * HttpURLConnection to show that the server answers it with an HTML page.
 */
package com.zendelia.funlife.ui.fragment

import android.view.View
import android.webkit.WebView
import com.zendelia.funlife.R
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The mine tab's banner, through BaseActivity.bannerJump, to a web screen and the page it loads. */
@RunWith(RobolectricTestRunner::class)
class MineBannerTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun theBannerOpensTheMemberCentreWhosePageIsServed() {
        server.login("13800006666")
        val mine = server.open(Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.tabIntent(RuntimeEnvironment.getApplication(), MainActivity.TAB_MINE)))
        // The banner area becomes visible only once the tab's banner data have arrived, so tapping
        // earlier would find no target.
        server.waitForFrames { mine.findViewById<View>(R.id.ll_banner)?.visibility == View.VISIBLE }
        mine.findViewById<View>(R.id.iv_one).performClick()
        // The application shadow records activity starts made through any context, so the start is
        // found whichever context the banner used.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NonVipWebActivity::class.java.name, next.component?.className)

        // Creating without resuming is enough for the WebView to record its last requested URL.
        val page = Robolectric.buildActivity(NonVipWebActivity::class.java, next).create()
        val url = shadowOf(page.get().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        page.destroy()
        // the page's request, as the WebView makes it
        val http = URL(url).openConnection() as HttpURLConnection
        // The server must answer the WebView's URL with status 200 and an HTML content type.
        assertEquals(200, http.responseCode)
        assertTrue(http.contentType.startsWith("text/html"))
    }
}
