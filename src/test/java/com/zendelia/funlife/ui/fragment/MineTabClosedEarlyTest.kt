package com.zendelia.funlife.ui.fragment

import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mine tab's answers that arrive after its screen was closed are dropped, not bound to the gone page. */
@RunWith(RobolectricTestRunner::class)
class MineTabClosedEarlyTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun closingTheScreenBeforeTheAnswersArriveIsSafe() {
        server.login("13500001818")
        // the server answers only once the screen is closed (it serves one request at a time, holding its store)
        synchronized(server.store()) {
            Robolectric.buildActivity(MainActivity::class.java,
                MainActivity.tabIntent(RuntimeEnvironment.getApplication(), MainActivity.TAB_MINE)).setup().pause().stop().destroy()
        }
        val settle = System.currentTimeMillis() + 1000 // the answers come back meanwhile
        server.waitFor { System.currentTimeMillis() > settle }
    }
}
