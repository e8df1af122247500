package nb

/** sortWith: sorts the list in place; equal items keep their order. */
object p_2 {
    @JvmStatic
    fun <T> Z(items: MutableList<T>, comparator: Comparator<in T>) {
        if (items.size > 1) java.util.Collections.sort(items, comparator)
    }
}
