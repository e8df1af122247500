package reactive

/** A flow of values, the name these callers use for RxJava's Flowable. */
typealias AuthErrorHandler = io.reactivex.rxjava3.core.Flowable<Any>
