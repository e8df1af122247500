package util

/** The screens' name for a pair of values (tuples.Pair2). */
typealias Pair2<A, B> = kotlin.Pair<A, B>
