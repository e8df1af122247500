package rx

/** Another name the app uses for RxJava's Observable. */
typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
