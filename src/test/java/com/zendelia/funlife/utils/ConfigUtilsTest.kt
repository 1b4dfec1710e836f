/*
 * Checks ConfigUtils against the app's stored user settings under Robolectric. checkUrl must
 * append the token, type, platform, version, a JSON user object and a device id to a page under
 * UrlPath.BASEURL_H5, and must return other URLs unchanged. The device id stays empty until the
 * privacy consent is stored, and then it comes from Settings.Channel.oaid. logout must clear the
 * token, phone, VIP level, RED_FLAG and some cache entries, while the consent survives.
 */
package com.zendelia.funlife.utils

import android.content.Context
import android.net.Uri
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.pref.Settings
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This page already carries a query, so the added parameters must be joined with & and
     * from=home must be kept.
     */
    private val ownPage = UrlPath.BASEURL_H5 + "index.html?from=home"

    /**
     * Returns the decoded value of one query parameter, or null when the URL has no parameter of
     * that name.
     */
    private fun param(url: String, name: String) = Uri.parse(url).getQueryParameter(name)

    @Test
    fun ownPagesGetTheUserParametersAndForeignOnesDoNot() {
        ConfigUtils.setUserToken(context, "tok-1")
        ConfigUtils.setMobileNo(context, "13800000000")
        ConfigUtils.setVipLevel(context, 1)
        Settings.Channel.oaid = "oaid-1"

        val url = ConfigUtils.checkUrl(context, ownPage)
        assertTrue(url.startsWith(ownPage + "&"))
        assertEquals("home", param(url, "from"))
        assertEquals("tok-1", param(url, "token"))
        assertEquals("android", param(url, "type"))
        assertEquals("ttshengbei", param(url, "platform")) // an APK without a channel block: the default
        assertEquals("v237", param(url, "version"))
        val user = JSONObject(param(url, "user")!!)
        assertEquals("13800000000", user.getString("mobileNo"))
        assertEquals(1, user.getInt("isVip"))
        assertEquals("", param(url, "deviceId")) // no device id before the privacy consent

        ConfigUtils.setAgreeProtocol(context, true)
        assertEquals("oaid-1", param(ConfigUtils.checkUrl(context, ownPage), "deviceId"))

        for (foreign in listOf("https://example.com/page?x=1", "http://127.0.0.1.example.com/h5/")) {
            assertEquals(foreign, ConfigUtils.checkUrl(context, foreign))
        }
    }

    @Test
    fun logoutForgetsTheUserAndTheWebCacheButNotTheConsent() {
        ConfigUtils.setAgreeProtocol(context, true)
        ConfigUtils.setUserToken(context, "tok-1")
        ConfigUtils.setMobileNo(context, "13800000000")
        ConfigUtils.setVipLevel(context, 2)
        ConfigUtils.saveIntValue(context, ConfigUtils.RED_FLAG, 1)
        // The three cache entries show that logout treats keys differently: afterwards mine_dialog
        // reads back as an empty string, h5_draft is gone (null) and home_top_data survives.
        saveCacheData("mine_dialog", mapOf("id" to 7))
        saveCacheData("home_top_data", mapOf("color" to "#ffffff"))
        saveCacheData("h5_draft", "from a web page")

        ConfigUtils.logout(context)

        assertEquals("", ConfigUtils.getUserToken(context))
        assertEquals("", ConfigUtils.getMobileNo(context))
        assertEquals(0, ConfigUtils.getVipLevel(context))
        assertEquals(0, ConfigUtils.getIntValue(context, ConfigUtils.RED_FLAG))
        assertTrue(ConfigUtils.haveAgreeProtocol(context))
        // The expected value is empty rather than null, so a page built after logout still carries
        // the token parameter, only blank.
        assertEquals("", param(ConfigUtils.checkUrl(context, ownPage), "token"))
        assertEquals("", getCacheData("mine_dialog", String::class.java))
        assertNull(getCacheData("h5_draft", String::class.java))
        assertNotNull(getCacheData("home_top_data", Map::class.java))
    }
}
