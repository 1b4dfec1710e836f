package com.zendelia.funlife.ui.bside

import androidx.fragment.app.Fragment
import com.zendelia.funlife.ui.activity.MainActivity

/**
 * The main screen of the basic mode (WelcomeActivity.bSide: privacy terms declined): only the home
 * and mine tabs. Mine is BMineFragment; the basic home page (FragmentBMainBinding) joins once the
 * views its binding names compile, and shows an empty page until then.
 */
class BSideMainActivity : MainActivity() {

    override val barTabs: List<Int> get() = listOf(TAB_HOME, TAB_MINE)

    override fun createTabFragment(tab: Int): Fragment? = when (tab) {
        TAB_MINE -> BMineFragment()
        else -> null
    }
}
