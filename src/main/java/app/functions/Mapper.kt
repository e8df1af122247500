package app.functions

/** The app's mapping callback: RxJava 3's Function under the name its callers use. */
typealias Mapper<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
