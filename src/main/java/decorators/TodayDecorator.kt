package decorators

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import app.ui.listeners2.CalendarDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay

/** Shows today's date in bold. */
class TodayDecorator(context: Context?) : CalendarDecorator {
    override fun decorate(view: l6.DayDecoration) {
        view.a(StyleSpan(Typeface.BOLD))
    }

    override fun isDecorated(day: CalendarDay): Boolean = day == CalendarDay.z()
}
