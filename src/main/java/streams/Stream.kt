package streams

/** A stream of values with back-pressure: the app's name for RxJava's Flowable. */
typealias Stream = io.reactivex.rxjava3.core.Flowable<Any>
