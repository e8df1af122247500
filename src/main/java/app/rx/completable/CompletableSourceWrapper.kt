package app.rx.completable

/** A completable made from a task (kind 2), as completables.CompletableChain builds it. */
typealias CompletableSourceWrapper = completables.CompletableChain
