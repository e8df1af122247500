package reactive

/** Another name the app uses for RxJava's Disposable. */
typealias Subscription = io.reactivex.rxjava3.disposables.Disposable
