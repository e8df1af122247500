package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The I/O scheduler that background loads subscribe on. */
object BackgroundSchedulers {
    @JvmStatic
    val io: Scheduler
        get() = Schedulers.io()
}
