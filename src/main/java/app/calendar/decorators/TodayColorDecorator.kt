package app.calendar.decorators

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ui.listeners2.CalendarDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay

/** Shows today's date in bold and in the given colour. */
class TodayColorDecorator(private val color: Int) : CalendarDecorator {
    override fun decorate(view: l6.DayDecoration) {
        view.a(StyleSpan(Typeface.BOLD))
        view.a(ForegroundColorSpan(color))
    }

    override fun isDecorated(day: CalendarDay): Boolean = day == CalendarDay.z()
}
