package app.state

/** RxJava 3's Completable, as the home status animation receives it. */
typealias Completable = io.reactivex.rxjava3.core.Completable
