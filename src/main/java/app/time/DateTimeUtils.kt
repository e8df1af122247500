package app.time

import app.text.DateTimeFormats
import java.util.Calendar
import java.util.Date

/** Time-of-day helpers of the schedule screens. */
object DateTimeUtils {
    /** The time of day in the app's time format (with seconds when asked); empty for no date. */
    @JvmStatic
    fun formatDate(date: Date?, includeSeconds: Boolean): String =
        if (date == null) "" else DateTimeFormats.formatTime(null, date, includeSeconds)

    /**
     * Compares the times of day of the two dates (the calendar day is ignored): negative when [first] is
     * earlier, 0 when equal or either is missing, positive when later.
     */
    @JvmStatic
    fun compareTimeOfDay(first: Date?, second: Date?): Int {
        if (first == null || second == null) {
            return 0
        }
        return minuteOfDay(first).compareTo(minuteOfDay(second))
    }

    private fun minuteOfDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }
}
