package workers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The RxJava I/O scheduler. */
object IoScheduler {
    @JvmField
    val instance: Scheduler = Schedulers.io()
}
