package calendar

import com.prolificinteractive.materialcalendarview.CalendarDay

/** The text a calendar shows for one day. */
interface DayFormatter {
    fun format(day: CalendarDay): CharSequence
}
