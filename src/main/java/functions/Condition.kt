package functions

/** A test on one value that callers use without type arguments: RxJava's Predicate over Any. */
interface Condition : io.reactivex.rxjava3.functions.Predicate<Any>
