package reactive.observers

/** Another name the app uses for RxJava's completable observer that runs an action on completion. */
typealias CallbackCompletableObserver = io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
