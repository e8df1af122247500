package app.collections

/** Collection helpers the status screen uses. */
object CollectionFunctions {
    /** The latest (last) value of a non-empty list; an empty list throws NoSuchElementException. */
    @JvmStatic
    fun <T> selectElement(list: List<T>): T = list.last()
}
