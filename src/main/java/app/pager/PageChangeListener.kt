package app.pager

import androidx.viewpager.widget.ViewPager

/**
 * A view pager's page change listener whose implementations write the callbacks as handle*; the
 * pager's on* calls are handed to them.
 */
interface PageChangeListener : ViewPager.OnPageChangeListener {
    fun handlePageSelected(position: Int)

    fun handlePageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun handlePageScrollStateChanged(state: Int)

    override fun onPageSelected(position: Int) = handlePageSelected(position)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        handlePageScrolled(position, positionOffset, positionOffsetPixels)

    override fun onPageScrollStateChanged(state: Int) = handlePageScrollStateChanged(state)
}
