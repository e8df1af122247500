package ab

/** The I/O scheduler under the two names the app reads it by. */
object IoScheduler {
    @JvmField
    val IoScheduler: io.reactivex.rxjava3.core.Scheduler = BackgroundSchedulers.c

    @JvmField
    val subscribeScheduler: io.reactivex.rxjava3.core.Scheduler = BackgroundSchedulers.c
}
