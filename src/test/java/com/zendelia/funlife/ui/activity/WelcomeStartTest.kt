/*
 * Drives WelcomeActivity through its privacy consent dialogs. The first test agrees and checks
 * that the agreement is stored and MainActivity opens on the home tab. It then checks that an
 * EventBus code switches tabs, and that a second launch skips the dialog. The second test
 * disagrees in both dialogs and checks that bSide is set and BSideMainActivity opens without the
 * equity entry. It then waits for the goods tabs to fill from the server and opens the mine tab,
 * where the login button is visible. Main screens go through server.open, so they are destroyed
 * after each test.
 */
package com.zendelia.funlife.ui.activity

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.bside.BMineFragment
import com.zendelia.funlife.ui.bside.BSideMainActivity
import com.zendelia.funlife.ui.fragment.home.HomeFragment
import com.zendelia.funlife.utils.ConfigUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start, launcher → privacy consent → main tabs. */
@RunWith(RobolectricTestRunner::class)
class WelcomeStartTest {
    @get:Rule
    val server = ServerRule()

    @After
    fun tearDown() {
        // bSide is shared state that the second test sets by disagreeing, so it is reset here
        // before the other test runs.
        WelcomeActivity.bSide = false
    }

    /**
     * Runs every task already queued on the main looper, such as dialog transactions and activity
     * starts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after the click so its effects, such as a new dialog or a started activity, are in
     * place before the asserts.
     */
    private fun click(dialog: DialogFragment, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun firstStartAsksConsentAndOpensHomeTab_laterStartSkipsIt() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Lets the work queued during setup run before the dialog is looked up by its tag.
        idle()
        val consent = welcome.supportFragmentManager.findFragmentByTag(WelcomeActivity.TAG_PROTOCOL) as DialogFragment
        click(consent, R.id.dialog_protocol_privacy_consent)

        assertTrue(ConfigUtils.haveAgreeProtocol(welcome))
        assertTrue(welcome.isFinishing)
        val started = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        // The screen is built from the captured intent so it gets the same extras.
        val main = server.open(Robolectric.buildActivity(MainActivity::class.java, started))
        assertEquals(MainActivity.TAB_HOME, main.currentTab)
        assertTrue(main.findViewById<View>(R.id.ll_home).isSelected)
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is HomeFragment)
        // an EventBus code that names a tab switches to it
        EventBus.getDefault().post(MessageEvent.getInstance().apply { mCode = 10006 })
        // This is checked without idling the looper, so the tab switch has to happen inside post
        // itself.
        assertEquals(MainActivity.TAB_EQUITY, main.currentTab)

        // The agreement stored earlier in this test is what makes this launch skip the consent
        // dialog.
        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        assertNull(again.supportFragmentManager.findFragmentByTag(WelcomeActivity.TAG_PROTOCOL))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeingTwiceOpensBasicModeWithoutConsent() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        val fm = welcome.supportFragmentManager
        click(fm.findFragmentByTag(WelcomeActivity.TAG_PROTOCOL) as DialogFragment, R.id.dialog_protocol_privacy_disagree)
        // The first disagreement brings up the second dialog, found under its own tag. Declining
        // that one too ends the consent flow.
        click(fm.findFragmentByTag(WelcomeActivity.TAG_PROTOCOL_SEC) as DialogFragment, R.id.dialog_protocol_privacy_sec_disagree)

        assertFalse(ConfigUtils.haveAgreeProtocol(RuntimeEnvironment.getApplication()))
        assertTrue(WelcomeActivity.bSide)
        val started = shadowOf(welcome).nextStartedActivity
        assertEquals(BSideMainActivity::class.java.name, started.component!!.className)

        val basic = server.open(Robolectric.buildActivity(BSideMainActivity::class.java, started))
        assertEquals(View.GONE, basic.findViewById<View>(R.id.ll_equity).visibility)
        // the basic home page fills its goods tabs from the server
        val goodsTabs = basic.findViewById<RecyclerView>(R.id.rv_commodity_tab)
        // Each round advances the looper clock by 50 ms, so delayed layout work runs while the
        // adapter fills from the server.
        server.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (goodsTabs.adapter?.itemCount ?: 0) > 0
        }
        basic.findViewById<View>(R.id.ll_mine).performClick()
        idle()
        // single fails the test if there is no BMineFragment, or more than one.
        val mine = basic.supportFragmentManager.fragments.single { it is BMineFragment }
        // The login button shows because no one is logged in; the server's store was reset before
        // the test and login was never called.
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.btn_login).visibility)
    }
}
