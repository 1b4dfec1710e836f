package com.zendelia.funlife.ui.bside

import androidx.fragment.app.Fragment
import com.zendelia.funlife.ui.activity.MainActivity

/**
 * The main screen of the basic mode (WelcomeActivity.bSide: privacy terms declined): only the home
 * tab (BMainFragment, the feed without the personal sections) and the mine tab (BMineFragment).
 */
class BSideMainActivity : MainActivity() {

    override val barTabs: List<Int> get() = listOf(TAB_HOME, TAB_MINE)

    override fun createTabFragment(tab: Int): Fragment? = when (tab) {
        TAB_HOME -> BMainFragment()
        TAB_MINE -> BMineFragment()
        else -> null
    }
}
