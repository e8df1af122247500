package T2

/** A call made on a connected client (A) whose answer completes the given source (B). */
interface n_2<A, B> {
    fun d(client: A, source: B)
}
