package main

import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager

/**
 * Keeps the bottom tabs in step with the main pager. Pager item 0 and the last item are the dummy
 * ends, which stand for the real page at the other end; every other item N has tab N - 1.
 */
class TabLayoutListener(val tabLayout: TabLayout) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val tabCount = tabLayout.tabCount
        if (tabCount == 0) return
        val tabIndex = when {
            position <= 0 -> tabCount - 1
            position > tabCount -> 0
            else -> position - 1
        }
        if (tabLayout.selectedTabPosition != tabIndex) {
            tabLayout.getTabAt(tabIndex)?.select()
        }
    }
}
