package app

import app.text.DateTimeFormats
import java.util.Date

/** The event cards' date texts; no date gives an empty text. */
object DateUtils {
    /** The date alone, in the app's date pattern. */
    @JvmStatic
    fun formatDateString(date: Date?): String = if (date == null) "" else DateTimeFormats.formatDate(null, date)

    /** The date and its time; [oneTime] leaves the seconds out. */
    @JvmStatic
    fun formatDate(date: Date?, oneTime: Boolean): String =
        if (date == null) "" else DateTimeFormats.formatDateTime(date, includeSeconds = !oneTime)
}
