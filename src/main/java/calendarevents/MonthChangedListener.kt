package calendarevents

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment
import java.text.SimpleDateFormat

/**
 * Loads the month the report calendar pages to, within the selectable months (oldestMonth to
 * currentMonth, "yyyyMM"). The oldest month is loaded from its first selectable day.
 */
class MonthChangedListener(
    private val startDay: CalendarDay,
    private val fragment: UxVehicleReportFragment,
    private val monthFormat: SimpleDateFormat,
    private val oldestMonth: String,
    private val currentMonth: String
) : OnMonthChangedListener {
    override fun onMonthChanged(widget: MaterialCalendarView, date: CalendarDay) {
        val month = monthFormat.format(date.date)
        if (month < oldestMonth || month > currentMonth) {
            return
        }
        fragment.onMonthChanged(if (month == oldestMonth) startDay.date else date.date)
    }
}
