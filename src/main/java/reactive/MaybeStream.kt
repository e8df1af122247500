package reactive

/** RxJava's Maybe of any element type, the name the call adapters use. */
typealias MaybeStream = io.reactivex.rxjava3.core.Maybe<*>
