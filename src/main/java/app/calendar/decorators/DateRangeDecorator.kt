package app.calendar.decorators

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import app.ui.listeners2.CalendarDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Date

/**
 * Greys out the days that cannot be picked: with mode flag 1 the days outside minDate..maxDate
 * (an unset bound does not limit), with mode flag 2 the days that have no event in dates (when
 * dates is not empty).
 */
class DateRangeDecorator : CalendarDecorator {
    var mode: Int = 1
    var dates: List<Date> = emptyList()
    var minDate: CalendarDay? = null
    var maxDate: CalendarDay? = null

    override fun decorate(view: l6.DayDecoration) {
        view.a(ForegroundColorSpan(Color.LTGRAY))
    }

    override fun isDecorated(day: CalendarDay): Boolean {
        if (mode and 1 != 0) {
            val min = minDate
            val max = maxDate
            if ((min != null && day.isBefore(min)) || (max != null && day.isAfter(max))) return true
        }
        if (mode and 2 != 0 && dates.isNotEmpty()) {
            return dates.none { CalendarDay.from(it) == day }
        }
        return false
    }
}
