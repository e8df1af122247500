package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The I/O scheduler; shared is the one that network calls are subscribed on. */
object SchedulerPool {
    @JvmField
    val shared: Scheduler = Schedulers.io()

    @JvmField
    val IO: Scheduler = Schedulers.io()

    @JvmField
    val io: Scheduler = Schedulers.io()
}
