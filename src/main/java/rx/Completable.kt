package rx

/** Another name the app uses for RxJava's Completable. */
typealias Completable = io.reactivex.rxjava3.core.Completable
