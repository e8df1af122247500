package reactive

/** Another name the app uses for RxJava's Completable. */
typealias CompletionStream = io.reactivex.rxjava3.core.Completable
