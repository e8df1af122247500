package reactive

/** Another name the app uses for RxJava's Scheduler. */
typealias Scheduler = io.reactivex.rxjava3.core.Scheduler
