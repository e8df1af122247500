package decorators

import android.graphics.drawable.Drawable
import app.ui.listeners2.CalendarDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay

/** Gives every day of the calendar the drawable as its background (a state list shows it on the chosen day). */
class DrawableDecorator(private val drawable: Drawable?) : CalendarDecorator {
    override fun decorate(view: l6.DayDecoration) {
        val background = drawable ?: return
        view.b = background
        view.a = true
    }

    override fun isDecorated(day: CalendarDay): Boolean = true
}
