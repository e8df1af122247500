package tuples

/** Two values handed on together (the base image and the composed picture): Kotlin's Pair. */
typealias ValuePair<A, B> = Pair<A, B>
