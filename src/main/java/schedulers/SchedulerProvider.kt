package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers as RxSchedulers

/** Hands out the main-thread scheduler (main, get, scheduler) and the I/O one (io, ioThread). */
object SchedulerProvider {
    @JvmStatic
    fun main(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun scheduler(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun ioThread(): Scheduler = RxSchedulers.io()

    @JvmStatic
    val io: Scheduler
        get() = RxSchedulers.io()
}
