package Da

/** A subscription that can be cancelled: the app's name for RxJava's Disposable. */
typealias c_2 = io.reactivex.rxjava3.disposables.Disposable
