package rx

/** Another name the app uses for RxJava's Maybe. */
typealias Maybe<T> = io.reactivex.rxjava3.core.Maybe<T>
