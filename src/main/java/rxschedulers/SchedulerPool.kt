package rxschedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The I/O scheduler. */
object SchedulerPool {
    @JvmStatic
    val io: Scheduler
        get() = Schedulers.io()
}
