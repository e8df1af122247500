package rx

/** Another name the app uses for RxJava's Function. */
typealias RxFunction<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
