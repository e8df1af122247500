package app.date

import java.util.Calendar
import java.util.Date

/** Day bounds in the device's time zone. */
object DateUtils {
    /** 00:00:00.000 of the date's day. */
    @JvmStatic
    fun startOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /** 23:59:59.999 of the date's day. */
    @JvmStatic
    fun endOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = startOfDay(date)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MILLISECOND, -1)
        return calendar.time
    }
}
