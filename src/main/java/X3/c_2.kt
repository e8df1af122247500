package X3

import com.google.android.material.tabs.TabLayout

/**
 * Told of the tab bar (TabLayout's listener): b a tab was selected, c unselected, a selected
 * again; each gets the tab's position.
 */
interface c_2 : TabLayout.OnTabSelectedListener {
    fun a(tab: g?)

    fun b(tab: g?)

    fun c(tab: g?)

    override fun onTabSelected(tab: TabLayout.Tab?) = b(tab?.let { g(it.position) })

    override fun onTabUnselected(tab: TabLayout.Tab?) = c(tab?.let { g(it.position) })

    override fun onTabReselected(tab: TabLayout.Tab?) = a(tab?.let { g(it.position) })
}
