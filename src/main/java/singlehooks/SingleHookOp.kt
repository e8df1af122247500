package singlehooks

/** A single with a hook on its end (kind 4: the action runs once it has ended): singles.FlatMapSingle. */
typealias SingleHookOp = singles.FlatMapSingle
