package operators

/** A completable moved to a scheduler ((source, scheduler, mode): 1 delivers the outcome on it); see completables.CompletableChain. */
typealias ScheduledSource = completables.CompletableChain
