package app.rx.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The I/O scheduler. */
object RxSchedulers {
    @JvmField
    val IO: Scheduler = Schedulers.io()
}
