package app.rx

/** The app's name for RxJava's Completable. */
typealias Completable = io.reactivex.rxjava3.core.Completable
