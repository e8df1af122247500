package jsontree

/** Builds the empty collection a JSON array or object is read into. */
interface CollectionConstructor {
    fun construct(): Any?
}
