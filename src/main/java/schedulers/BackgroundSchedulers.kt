package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The I/O scheduler that background loads subscribe on. */
object BackgroundSchedulers {
    @JvmStatic
    val io: Scheduler
        get() = Schedulers.io()
}
