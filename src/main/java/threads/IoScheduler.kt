package threads

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The I/O scheduler. */
object IoScheduler {
    @JvmField
    val IoScheduler: Scheduler = Schedulers.io()
}
