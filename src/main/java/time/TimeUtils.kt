package time

import java.util.Calendar
import java.util.Date
import util.ScheduleUtils

/** Times of day of the schedule pages: shown in the app's time format, and compared by hour and minute. */
object TimeUtils {
    @JvmStatic
    fun formatTime(time: Date?, includeSeconds: Boolean): String = ScheduleUtils.formatTime(time, includeSeconds)

    /**
     * Negative, zero or positive as [first]'s time of day is before, equal to or after [second]'s;
     * a missing time counts as the earliest.
     */
    @JvmStatic
    fun compare(first: Date?, second: Date?): Int {
        if (first == null || second == null) {
            return (if (first == null) 0 else 1) - (if (second == null) 0 else 1)
        }
        return minuteOfDay(first).compareTo(minuteOfDay(second))
    }

    private fun minuteOfDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }
}
