package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.Scheduler as Rx2Scheduler
import io.reactivex.schedulers.Schedulers as Rx2Schedulers

/**
 * The I/O scheduler. shared is the one that network calls are subscribed on; it is handed to
 * Retrofit's RxJava 2 call adapter factory, so it is RxJava 2's I/O scheduler.
 */
object SchedulerPool {
    @JvmField
    val shared: Rx2Scheduler = Rx2Schedulers.io()

    @JvmField
    val IO: Scheduler = Schedulers.io()

    @JvmField
    val io: Scheduler = Schedulers.io()
}
