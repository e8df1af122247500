package mapping

/** Turns one value into another (a stream into the stream that replaces it). */
interface ValueMapper<T, R> {
    fun apply(t1: T): R
}
