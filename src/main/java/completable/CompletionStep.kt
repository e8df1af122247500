package completable

/** A step of a completable chain (see completables.CompletableChain for the kinds). */
typealias CompletionStep = completables.CompletableChain
