package dates

import java.util.Calendar
import java.util.Date

/** Date helpers of the schedule screens. */
object DateUtils {

    /**
     * Compares only the time of day (hour, then minute) of the two dates: negative when [first]
     * is earlier in the day, 0 when both fall on the same minute, positive when it is later.
     */
    @JvmStatic
    fun compareTimeOfDay(first: Date, second: Date): Int {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        val minutesA = a.get(Calendar.HOUR_OF_DAY) * 60 + a.get(Calendar.MINUTE)
        val minutesB = b.get(Calendar.HOUR_OF_DAY) * 60 + b.get(Calendar.MINUTE)
        return minutesA.compareTo(minutesB)
    }
}
