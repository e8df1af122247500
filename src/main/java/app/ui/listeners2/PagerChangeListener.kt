/*
 * Forwards pager events to one of two screens, chosen by kind. For the calendar, a selected page
 * becomes the current month. If a MonthChangeHandler is attached, it supplies a minimum day, the
 * report fragment, a date format and two bound strings, which are used to refresh the date range,
 * the month arrows and the selected date. For the search pager, each scroll state change is stored
 * on the fragment and read back at the next selection to decide whether to force a move. Scroll
 * offsets are ignored for both kinds.
 */
package app.ui.listeners2

import app.mainmap.SearchPoiItem

import app.pager.PageChangeListener

import app.reportcalendar.MonthChangeHandler

import android.view.View

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import hmns.global.ui.pages.main.map.detail.PeldeZaSearchDetailFragment
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment

import java.text.DateFormat

/**
 * Page change listener shared by two pagers.
 *
 * @param kind 0 = the vehicle report calendar ([MaterialCalendarView]),
 *   any other value = the map search detail pager ([PeldeZaSearchDetailFragment]).
 *
 * @param target the owning UI object the callback delegates to.
 */
class PagerChangeListener(
    private val kind: Int,
    private val target: Any
) : PageChangeListener {

    override fun handlePageSelected(position: Int) {
        when (kind) {
            0 -> {
                val calendarView = target as MaterialCalendarView
                calendarView.d.i = calendarView.j
                calendarView.j = calendarView.i.m.getItem(position)
                calendarView.e()
                var calDay = calendarView.j
                val listener = calendarView.q
                // With no listener attached, only the calendar's own state changes.
                if (listener != null) {
                    val handler = listener as MonthChangeHandler
                     val minDay      = handler.background as CalendarDay
                     val fragment    = handler.overlay as UxVehicleReportFragment
                     val simpleDateFormat = handler.watermark as DateFormat

                    val calendar = calDay.f()
                    calendar.set(5, 1)
                    // Clamp the selected day to the minimum date
                    if (minDay.j(calDay)) {
                        calDay = minDay
                    }

                    val vehicleReportViewModel = fragment.viewModel
                    vehicleReportViewModel.updateDateRange(calDay.date, false)
                    val format = simpleDateFormat.format(calDay.date)
                    // Both arrows compare formatted strings lexicographically. When format equals
                    // fileName, compareTo gives 0, so the previous button is INVISIBLE. When
                    // format equals owner, compareTo gives 0, so the next text is also INVISIBLE.
                    fragment.binding.appBarLayout.titleText.previousMonthBtn
                        .visibility = if (format.compareTo(handler.fileName as String) > 0) View.VISIBLE else View.INVISIBLE
                    fragment.binding.appBarLayout.titleText.nextMonthText
                        .visibility = if (format.compareTo(handler.owner as String) >= 0) View.INVISIBLE else View.VISIBLE
                    // The selected date is stored on the view model before selectDate and
                    // onDateSelected run.
                    fragment.viewModel.selectedDate = calDay.date

                    fragment.selectDate(calendarView, calDay.date)
                    fragment.onDateSelected(calDay.date)
                }
            }
            else -> {
                val obj = target as PeldeZaSearchDetailFragment
                // forceMove is true if the last stored scroll state was nonzero, or if a refresh
                // is pending while the detail pager is GONE.
                val forceMove = obj.savedPageIndex != 0 || (obj.isPendingRefresh && obj.binding.detailPager.visibility == View.GONE)
                // Clearing the flag on every selection means a pending refresh forces at most one
                // move.
                obj.isPendingRefresh = false
                val list = obj.searchViewModel.results.currentList
                // An empty list skips the selection. Otherwise position must be a valid index, or
                // the lookup throws.
                if (list.isNotEmpty()) {
                    obj.onPageSelected2(position, list[position] as SearchPoiItem, forceMove)
                }
            }
        }
    }

    /**
     * Scroll progress has no effect for either kind.
     */
    override fun handlePageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun handlePageScrollStateChanged(state: Int) {
        when (kind) {
            0 -> {}
            else -> {
                val obj = target as PeldeZaSearchDetailFragment
                // The raw state is stored, so any nonzero state makes the next selection force a
                // move.
                obj.savedPageIndex = state
            }
        }
    }
}
