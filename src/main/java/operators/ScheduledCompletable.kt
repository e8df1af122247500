package operators

/** A step of a completable chain (see completables.CompletableChain for the kinds). */
typealias ScheduledCompletable = completables.CompletableChain
