package app.zalvono.events

import app.text.DateTimeFormats
import app.ui.binding.CalendarBinding2
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

/**
 * Shows the day picked in the event calendar popup in its start and end labels (kind 1: one day is
 * both the start and the end of the search).
 */
class CalendarDayTextBinder(private val binding: CalendarBinding2, val kind: Int) : OnDateSelectedListener {
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        if (!selected) return
        val text = DateTimeFormats.formatDate(null, date.i())
        binding.labelStart.text = text
        binding.labelEnd.text = text
    }
}
