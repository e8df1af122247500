package threads

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The I/O scheduler. */
object IoScheduler {
    @JvmField
    val IoScheduler: Scheduler = Schedulers.io()
}
