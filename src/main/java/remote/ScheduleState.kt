package remote

/**
 * The kind of the schedule the schedule setting screen last saved: 0 or 1 for a charge schedule
 * (with or without climate), any other value for a climate-only one. The main screen reads it to
 * choose which schedule poll to run when the screen closes.
 */
object ScheduleState {
    @JvmStatic
    var scheduleType: Int = 0
}
