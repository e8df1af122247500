package reactive

/** A completable source, as a mapping returns it. */
typealias ResultCompletable = io.reactivex.rxjava3.core.CompletableSource
