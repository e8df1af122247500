package app.schedule

/** The day-of-week choice of a schedule (days 1 to 7 kept in an observable list). */
object ScheduleUtils {
    /** Adds the day when it is not chosen, else takes it out; without a list nothing happens. */
    @JvmStatic
    fun toggleDayOfWeek(day: Int, days: MutableList<Int>?) {
        if (days == null) return
        if (days.contains(day)) days.remove(day) else days.add(day)
    }
}
