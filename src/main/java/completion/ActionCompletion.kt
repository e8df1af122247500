package completion

/** The camera setting screens name a completable step (doFinally) ActionCompletion. */
typealias ActionCompletion = completables.CompletableChain
