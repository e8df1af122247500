/*
 * Refreshes the fragment's whole edit list when invoked as a Unit callback, calling
 * notifyDataSetChanged on editAdapter whatever the index.
 */
package app.calendar.edit

import hmns.global.ui.pages.main.home.edit.calendar.UxMainHomeCalendarEditFragment

class CalendarEditRefresher(
    val fragment: UxMainHomeCalendarEditFragment,
    val index: Int
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        if (index != 0) fragment.editAdapter.notifyDataSetChanged()
        else fragment.editAdapter.notifyDataSetChanged()
    }

}
