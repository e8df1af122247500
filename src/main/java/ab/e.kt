package ab

import io.reactivex.rxjava3.core.Scheduler

/** The shared background schedulers ([BackgroundSchedulers]) under the shorter name some screens call: c for I/O. */
object e {
    @JvmField
    val b: Scheduler = BackgroundSchedulers.b

    @JvmField
    val c: Scheduler = BackgroundSchedulers.c
}
