package pairs

/** The screens' name for a pair of values (an intent extra's key and value, a timing and its flag). */
typealias Pair2<A, B> = Pair<A, B>
