package reactive.observers

/** Another name the app uses for RxJava's observer made of onNext/onError/onComplete/onSubscribe callbacks. */
typealias LambdaObserver<T> = io.reactivex.rxjava3.internal.observers.LambdaObserver<T>
