/*
 * Drives cache clearing from start to finish under Robolectric. It first seeds one image file in
 * Glide's photo cache directory and one offline cache entry, then logs in and opens the main
 * screen. From the mine tab it taps the row labelled "设置" and builds the settings activity from
 * the intent that tap recorded. After checking the shown size and confirming the dialog, it checks
 * that the size label, the toast, the offline entry and the image file have all been cleared.
 */
package com.zendelia.funlife.ui.activity.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.saveCacheData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings' clear cache (SettingActivity), reached from the mine tab's menu. */
@RunWith(RobolectricTestRunner::class)
class ClearCacheTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Depth-first search. A TextView matches on exact text, a ViewGroup matches if any descendant
     * does, and any other view never matches.
     */
    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }

    @Test
    fun clearingAfterConfirmEmptiesImagesAndOfflineData() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test here if Glide reports no photo cache directory.
        val images = Glide.getPhotoCacheDir(app)!!
        // 3 * 1024 = 3072 bytes, so the shown size cannot be zero even before the tab's own images
        // are counted.
        File(images, "cover.0").writeBytes(ByteArray(3 * 1024))
        saveCacheData("equity_category_data", listOf("视频会员"))
        server.login("13500000808")

        val main = server.open(Robolectric.buildActivity(MainActivity::class.java))
        main.findViewById<View>(R.id.ll_mine).performClick()
        // A lambda rather than a value, so each call re-reads the list. The rows exist only once
        // the adapter has bound them.
        val setting = {
            main.findViewById<RecyclerView>(R.id.rv_mine_center)
                ?.let { menus -> (0 until menus.childCount).map { menus.getChildAt(it) } }?.firstOrNull { it.hasText("设置") }
        }
        server.waitForFrames { setting() != null }
        setting()!!.performClick()
        // nextStartedActivity returns the intent the row tap started, so the settings screen gets
        // the same extras the app put there.
        val a = server.open(Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity))
        val size = a.findViewById<TextView>(R.id.tv_cache_size)
        // The pattern rejects "0Kb" and leading zeros, so it passes only for a positive whole
        // number of Kb.
        assertTrue(size.text.toString(), size.text.matches(Regex("[1-9]\\d*Kb"))) // our 3 KB and the tab's images

        a.findViewById<View>(R.id.ll_clean_cache).performClick()
        val ask = ShadowDialog.getLatestDialog() as TipsDialog
        assertEquals("确认要清除缓存吗？", ask.findViewById<TextView>(R.id.tv_content).text.toString())
        // Confirming is what clears. The asserts below re-read the same size TextView instance.
        ask.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals("0Kb", size.text.toString())
        assertEquals("清除成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertNull(getCacheData("equity_category_data", List::class.java))
        // Waited for rather than asserted at once, so the file may be deleted some time after the
        // click returns.
        server.waitFor { !File(images, "cover.0").exists() }
    }
}
