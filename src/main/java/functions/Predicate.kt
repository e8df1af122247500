package functions

/** A test that callers use without type arguments: RxJava's Predicate over Any. */
interface Predicate : io.reactivex.rxjava3.functions.Predicate<Any>
