package scheduling

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The I/O scheduler that background work subscribes on. */
object SchedulerSource {
    @JvmStatic
    fun scheduler(): Scheduler = Schedulers.io()
}
