package functions

/** Another name the app uses for RxJava's BiFunction. */
typealias RxBiFunction<T1, T2, R> = io.reactivex.rxjava3.functions.BiFunction<T1, T2, R>
