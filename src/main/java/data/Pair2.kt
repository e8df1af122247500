package data

/** The sensor screen's name for a pair of values; it is Kotlin's [Pair]. */
typealias Pair2<A, B> = Pair<A, B>
