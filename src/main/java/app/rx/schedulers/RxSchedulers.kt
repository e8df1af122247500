package app.rx.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The I/O scheduler. */
object RxSchedulers {
    @JvmField
    val IO: Scheduler = Schedulers.io()
}
