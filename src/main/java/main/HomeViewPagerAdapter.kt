package main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import hmns.global.ui.pages.main.UxMainFragment

/**
 * Pager adapter of the main screen: one fragment per entry of [UxMainFragment.pages], made by the
 * main fragment's factory methods. The dummy ends get the dummy home page. Fragments the pager has
 * instantiated are kept by position so that the main screen can reach (and release) them.
 */
class HomeViewPagerAdapter(
    val fragment: UxMainFragment,
    val fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val registeredFragments: MutableMap<Int, Fragment> = linkedMapOf()

    override fun getCount(): Int = fragment.pages.size

    override fun getItem(position: Int): Fragment = when (fragment.pages[position]) {
        PageType.HOME -> fragment.getHomeFragment()
        PageType.REMOTE -> fragment.getRemoteFragment()
        PageType.STATUS -> fragment.getStatusFragment()
        PageType.MAP -> fragment.getMapFragment()
        PageType.MORE -> fragment.getMoreFragment()
        PageType.DUMMY_MORE, PageType.DUMMY_HOME -> fragment.getHomeDummyFragment()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        (item as? Fragment)?.let { registeredFragments[position] = it }
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, item)
    }

    /** The fragment the pager holds at [position], or null if it was not instantiated. */
    fun getFragment(position: Int): Fragment? = registeredFragments[position]
}
