package reactive.observers

/** Another name the app uses for RxJava's single observer made of a success and an error consumer. */
typealias ConsumerSingleObserver<T> = io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<T>
