/*
 * Opens MainActivity straight on the mine tab and checks the header that the tab fills from the
 * server. One test uses a logged-in user whose wallet has a rebate added beforehand, the other a
 * guest. The text helper returns null while a view is missing, so waits can poll it before the tab
 * is laid out.
 */
package com.zendelia.funlife.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.server.WalletRoutes
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mine tab's head from the server, for a user and for a guest. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule
    val server = ServerRule()


    private fun mineTab(): MainActivity = server.open(Robolectric.buildActivity(
        MainActivity::class.java, MainActivity.tabIntent(RuntimeEnvironment.getApplication(), MainActivity.TAB_MINE)
    ))

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    @Test
    fun loggedInUserSeesNameBalancesAndMenus() {
        server.login("13800008000")
        // The rebate is added to the store before the screen opens, so the first load already
        // shows it as the withdrawable amount with two decimals.
        WalletRoutes.addRebate(server.store(), "13800008000", "12.50")
        val a = mineTab()
        // The expected name ends with the phone's last four digits, and the other fields are read
        // once it appears.
        server.waitForFrames { a.text(R.id.tv_user_name) == "用户8000" }
        assertEquals("¥12.50", a.text(R.id.tv_amount_withdraw))
        assertEquals("¥0.00", a.text(R.id.tv_wait_withdraw))
        assertEquals("开通享专属特权 省钱又省心", a.text(R.id.tv_validity_date))
        val menus = a.findViewById<RecyclerView>(R.id.rv_mine_center)
        // The menu adapter may be absent or empty before its data load, so its count is treated as
        // zero until then.
        server.waitForFrames { (menus.adapter?.itemCount ?: 0) > 0 }
        assertEquals(6, menus.adapter!!.itemCount)
    }

    @Test
    fun guestSeesTheLoggedOutHead() {
        val a = mineTab()
        // A guest's name stays empty, so the wait uses the balance instead; the name field shows
        // its hint rather than text.
        server.waitForFrames { a.text(R.id.tv_amount_withdraw) == "¥0.00" }
        assertEquals("", a.text(R.id.tv_user_name))
        assertEquals("未登录", a.findViewById<TextView>(R.id.tv_user_name).hint)
        assertEquals("¥0.00", a.text(R.id.tv_wait_withdraw))
    }
}
