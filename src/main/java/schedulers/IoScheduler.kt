package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The shared RxJava I/O scheduler under the names these callers use. */
object IoScheduler {
    @JvmField
    val IoScheduler: Scheduler = Schedulers.io()

    @JvmField
    val io: Scheduler = Schedulers.io()

    @JvmField
    val scheduler: Scheduler = Schedulers.io()
}
