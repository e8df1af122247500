package model

/** A pair of untyped values. */
typealias Pair2 = Pair<Any?, Any?>
