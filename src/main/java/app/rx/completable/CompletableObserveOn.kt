package app.rx.completable

/** A step of a completable chain (see completables.CompletableChain for the kinds). */
typealias CompletableObserveOn = completables.CompletableChain
