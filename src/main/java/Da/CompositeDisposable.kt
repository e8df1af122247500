package Da

/** Another name the app uses for RxJava's CompositeDisposable. */
typealias CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable
