package app.util

import app.text.DateTimeFormats
import java.util.Date

/** Formats a schedule's start or end time; no time gives an empty text. */
object DateFormatter {
    @JvmStatic
    fun formatDate(date: Date?, includeSeconds: Boolean): String =
        if (date == null) "" else DateTimeFormats.formatTime(null, date, includeSeconds)
}
