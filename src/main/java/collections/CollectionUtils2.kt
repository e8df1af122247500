package collections

/** Collection builders of the screens: a mutable list of an array, a list of ids, a map of pairs. */
object CollectionUtils2 {
    @JvmStatic
    fun <T> toArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.toList()

    /** A map of the pairs in order; a later pair with the same key replaces an earlier one. */
    @JvmStatic
    fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)
}
