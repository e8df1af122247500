package app.popup

/** The result of a background file update: it completes, or fails with the error. It is RxJava's Completable. */
typealias ResultCompletable = io.reactivex.rxjava3.core.Completable
