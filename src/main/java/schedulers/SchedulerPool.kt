package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The I/O scheduler. shared is the one that network calls are subscribed on; it is handed to
 * Retrofit's RxJava 3 call adapter factory (ErrorCallAdapterFactory).
 */
object SchedulerPool {
    @JvmField
    val shared: Scheduler = Schedulers.io()

    @JvmField
    val IO: Scheduler = Schedulers.io()

    @JvmField
    val io: Scheduler = Schedulers.io()
}
