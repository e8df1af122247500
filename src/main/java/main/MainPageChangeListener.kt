package main

import alerts.ActionLambda
import android.view.View
import hmns.global.ui.pages.main.UxMainFragment
import hmns.global.ui.pages.main.map.UxMainMapFragment
import hmns.global.ui.utils.SwipeViewPager
import androidx.viewpager.widget.ViewPager

class MainPageChangeListener(val fragment: UxMainFragment, val viewPager: SwipeViewPager) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        // Fragment page indices are list positions minus one for the leading dummy. With MAP at
        // position 4, this is 3.
        val index = fragment.pages.indexOf(PageType.MAP) - 1


        val oldMapPage = fragment.getPageFragment(index)
        // The current item is used as a list position here and shifted by one, like the map index.
        val myMapPage = fragment.getPageFragment(viewPager.currentItem - 1)

        // Show the map container on the map page, hide it on the map page that is left.
        if (myMapPage is UxMainMapFragment) {
            if(myMapPage.bindingOrNull != null)
                myMapPage.requireBinding().mapContainer.visibility = View.VISIBLE
        }
        else if (oldMapPage != null && oldMapPage is UxMainMapFragment) {
            if(oldMapPage.bindingOrNull != null)
                oldMapPage.requireBinding().mapContainer.visibility = View.INVISIBLE
        }
        // Dummy ends stand for the real page at the other end. With seven pages, item 0 gives 5
        // and item 6 gives 1.
        val position = if (viewPager.currentItem == 0) {
            fragment.pages.size - 2
        } else {
            if (viewPager.currentItem == fragment.pages.size - 1) {
                1
            } else {
                viewPager.currentItem
            }
        }

        // In the seven-entry page list, position 2 is REMOTE.
        if (position == 2) {
            fragment.onLocationsChanged(NoOpAction.NO_OP_SECOND, ActionLambda(25, viewPager))
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(j: Int) {
        fragment.currentPage = j




        // The first and last pages are dummies; they map to the real pages at the other end.
        val currentPosition = if (viewPager.currentItem == 0) {
            fragment.pages.size - 2
        } else {
            if (viewPager.currentItem == fragment.pages.size - 1) {
                1
            } else {
                viewPager.currentItem
            }
        }
        // Only the leading dummy triggers a jump, without animation, to its mirror page. Swiping
        // is then disabled if that page is MAP.
        if (j == 0) {
            viewPager.setCurrentItem(currentPosition, false)
            val page = fragment.pages[currentPosition]
            fragment.binding.pager.isSwipeEnabled = page != PageType.MAP
        }
    }


}
