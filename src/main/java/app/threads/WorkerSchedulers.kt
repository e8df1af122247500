package app.threads

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler background work (mapping, decoding) subscribes on. */
object WorkerSchedulers {
    @JvmStatic
    val background: Scheduler
        get() = Schedulers.io()
}
