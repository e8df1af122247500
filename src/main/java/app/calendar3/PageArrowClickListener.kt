/*
 * Handles clicks on the vehicle report's calendar paging arrows, moving the calendar view's
 * current item one step back or forward. Each click reads the fragment's binding when it fires.
 */
package app.calendar3

import android.view.View
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment

class PageArrowClickListener  (private val fragment: UxVehicleReportFragment, private val direction: Int) : View.OnClickListener {

    // Direction 0 pages the calendar back by one month, any other value pages it forward.
    override fun onClick(v: View?) {
        when (direction) {
            0 -> fragment.binding.appBarLayout.contentSection.calendarView.apply {
                // The lower bound keeps the index at 0 or above, so on the first item a back click
                // does nothing.
                if (h.currentItem > 0) {
                    h.setCurrentItem(
                        fragment.binding.appBarLayout.contentSection.calendarView.h.currentItem - 1,
                        true
                    )
                }
            }
            else -> fragment.binding.appBarLayout.contentSection.calendarView.apply {
                // The upper bound is count - 1, so with a count of 12 and a current item of 11 a
                // forward click leaves the item unchanged.
                if (h.currentItem < i.m.count - 1) {
                    h.setCurrentItem(
                        fragment.binding.appBarLayout.contentSection.calendarView.h.currentItem + 1,
                        true
                    )
                }
            }
        }
    }
}
