package reactive

/** RxJava's Maybe under the name these callers use. */
typealias AuthAction = io.reactivex.rxjava3.core.Maybe<Any>
