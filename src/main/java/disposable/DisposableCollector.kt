package disposable

/** Another name the app uses for RxJava's CompositeDisposable. */
typealias DisposableCollector = io.reactivex.rxjava3.disposables.CompositeDisposable
