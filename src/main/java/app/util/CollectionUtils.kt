package app.util

/** Small list helpers. */
object CollectionUtils {
    /** The first element; throws NoSuchElementException for an empty list. */
    @JvmStatic
    fun <T> firstItem(list: List<T>): T = list.first()

    /** A new list of the elements in the comparator's order (stable). */
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
