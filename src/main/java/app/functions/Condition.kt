package app.functions

/** The app's test callback: RxJava 3's Predicate under the name its callers use. */
typealias Condition<T> = io.reactivex.rxjava3.functions.Predicate<T>
