package filter

/** A test over an Rx stream's items (test(item) keeps or drops it); it is RxJava's Predicate. */
typealias ItemFilter = io.reactivex.rxjava3.functions.Predicate<Any?>
