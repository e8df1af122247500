package app.rx.flowable

/** The stored user profile as a stream (RxJava's Flowable). */
typealias ProfileObservable = io.reactivex.rxjava3.core.Flowable<Any>
