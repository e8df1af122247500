package Ba

/** Told when a completable is subscribed, completes or fails: RxJava's CompletableObserver. */
typealias d_2 = io.reactivex.rxjava3.core.CompletableObserver
