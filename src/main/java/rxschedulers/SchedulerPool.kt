package rxschedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The I/O scheduler. */
object SchedulerPool {
    @JvmStatic
    val io: Scheduler
        get() = Schedulers.io()
}
