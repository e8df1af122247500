package util

/** A key and a value (an extra of a screen intent). */
typealias Pair2<A, B> = Pair<A, B>
