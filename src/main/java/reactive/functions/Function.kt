package reactive.functions

/** Another name the app uses for RxJava's Function. */
typealias Function<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
