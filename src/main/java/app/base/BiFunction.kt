package app.base

/** Combines two values into one. */
interface BiFunction<A, B, R> {
    fun combine(first: A, second: B): R
}
