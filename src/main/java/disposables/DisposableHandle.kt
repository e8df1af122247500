package disposables

/** Another name the app uses for RxJava's Disposable. */
typealias DisposableHandle = io.reactivex.rxjava3.disposables.Disposable
