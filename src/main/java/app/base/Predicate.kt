package app.base

/** A test on one value (RxJava's Predicate). */
typealias Predicate<T> = io.reactivex.rxjava3.functions.Predicate<T>
