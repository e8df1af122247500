package app.base

/** A step that maps one value (RxJava's Function). */
typealias Function<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
