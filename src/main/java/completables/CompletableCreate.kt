package completables

/** A step of a completable chain (see completables.CompletableChain for the kinds). */
typealias CompletableCreate = completables.CompletableChain
