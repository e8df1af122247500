package completions

/** A step of a completable chain (see completables.CompletableChain for the kinds). */
typealias CompletableOperator = completables.CompletableChain
