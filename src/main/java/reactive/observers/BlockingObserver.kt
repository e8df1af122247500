package reactive.observers

/** Another name the app uses for RxJava's blocking observer (queues every notification; TERMINATED marks the end). */
typealias BlockingObserver<T> = io.reactivex.rxjava3.internal.observers.BlockingObserver<T>
