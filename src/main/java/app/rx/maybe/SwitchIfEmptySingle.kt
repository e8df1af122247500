package app.rx.maybe

/** A maybe's value, or the other single when it is empty: Ma.k_2 with kind 1. */
typealias SwitchIfEmptySingle = Ma.k_2
