package scheduling

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The I/O scheduler that background work subscribes on. */
object SchedulerSource {
    @JvmStatic
    fun scheduler(): Scheduler = Schedulers.io()
}
