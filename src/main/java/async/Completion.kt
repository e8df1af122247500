package async

/** Another name the app uses for RxJava's Completable. */
typealias Completion = io.reactivex.rxjava3.core.Completable
