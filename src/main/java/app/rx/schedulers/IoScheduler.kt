package app.rx.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The I/O scheduler. */
object IoScheduler {
    @JvmField
    val instance: Scheduler = Schedulers.io()
}
