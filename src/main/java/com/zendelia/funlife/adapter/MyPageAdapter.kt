package com.zendelia.funlife.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of a ViewPager: the fragments, with their titles. */
class MyPageAdapter(
    private val fm: FragmentManager,
    private val fragments: ArrayList<Fragment>,
    private val titles: ArrayList<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    /** A new list of pages replaces the old ones instead of reusing them by position. */
    override fun getItemId(position: Int) = System.identityHashCode(fragments[position]).toLong()

    /** Pages of this pager that are not in the list, as those restored with a recreated screen, are removed first. */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val stale = fm.fragments.filter { it.tag?.startsWith("android:switcher:${container.id}:") == true && it !in fragments }
        if (stale.isNotEmpty()) fm.beginTransaction().apply { stale.forEach { remove(it) } }.commitNowAllowingStateLoss()
        return super.instantiateItem(container, position)
    }
}
