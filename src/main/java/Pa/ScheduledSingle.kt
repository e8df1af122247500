package Pa

/** Another name the app uses for RxJava's Single. */
typealias ScheduledSingle<T> = io.reactivex.rxjava3.core.Single<T>
