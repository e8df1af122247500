package functions

/** A two-argument mapping that callers use without type arguments: RxJava's BiFunction over Any. */
interface BiFunction : io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>
