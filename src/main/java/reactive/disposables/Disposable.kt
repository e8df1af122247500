package reactive.disposables

/** Another name the app uses for RxJava's Disposable. */
typealias Disposable = io.reactivex.rxjava3.disposables.Disposable
