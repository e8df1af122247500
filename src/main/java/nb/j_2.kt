package nb

/** indexOf on arrays, the app's name for it: the first index of the item, or -1. */
object j_2 {
    @JvmStatic
    fun <T> l0(items: Array<out T>, item: T): Int = items.indexOf(item)

    @JvmStatic
    fun l0(items: IntArray, item: Int): Int = items.indexOf(item)
}
