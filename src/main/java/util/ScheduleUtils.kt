package util

import android.content.Context
import app.text.DateTimeFormats
import java.text.DateFormatSymbols
import java.util.Date

/** The schedule slot rows' helpers for their day set (1 Sunday .. 7 Saturday, as Calendar numbers them) and time. */
object ScheduleUtils {
    /** A slot with at least one day chosen shows its days in the highlight colour. */
    @JvmStatic
    fun shouldHighlightDays(days: Collection<Int>?): Boolean = !days.isNullOrEmpty()

    /** The chosen days' short names in week order, joined by ", ". */
    @JvmStatic
    fun formatDays(context: Context, days: Collection<Int>?): String {
        if (days.isNullOrEmpty()) return ""
        val names = DateFormatSymbols.getInstance(context.resources.configuration.locales[0]).shortWeekdays
        return days.filter { it in 1..7 }.sorted().distinct().joinToString(", ") { names[it] }
    }

    /** The slot's time in the app's time pattern; no time (or no date value) gives an empty text. */
    @JvmStatic
    fun formatTime(time: Any?, includeSeconds: Boolean): String =
        if (time is Date) DateTimeFormats.formatTime(null, time, includeSeconds) else ""

    /** Adds the day when it is not chosen, removes it when it is. */
    @JvmStatic
    fun toggleDay(day: Int, days: MutableCollection<Int>?) {
        if (days == null) return
        if (days.contains(day)) days.remove(day) else days.add(day)
    }
}
