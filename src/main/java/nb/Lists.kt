package nb

/** firstOrNull: the first item, or null when the list is empty. */
fun <T> List<T>.f0(): T? = firstOrNull()

/** getOrNull: the item at the index, or null when out of range. */
fun <T> g0(index: Int, items: List<T>): T? = items.getOrNull(index)
