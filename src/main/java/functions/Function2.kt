package functions

/** A one-argument mapping that callers use without type arguments: RxJava's Function over Any. */
interface Function2 : io.reactivex.rxjava3.functions.Function<Any, Any>
