package scalar

/** A source whose single value is ready at assembly time (Rx's scalar callable), read with call(). */
typealias ScalarValue = io.reactivex.internal.fuseable.ScalarCallable<*>
