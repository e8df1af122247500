package operators

/** A completable step (Ka.a_2: 1 with a final action, 5 flatMapCompletable on a single). */
typealias ChainedOperation = Ka.a_2
