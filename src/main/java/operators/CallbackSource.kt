package operators

/** A completable with an action run at its end ((kind 1, source, action): doFinally); see completables.CompletableChain. */
typealias CallbackSource = completables.CompletableChain
