package completion

/** The camera setting screens name a completable step (observeOn) ObservingCompletion. */
typealias ObservingCompletion = completables.CompletableChain
