package nb

/** Array helpers the app calls by these names, handed on to Kotlin's array functions. */
object ArrayHelpers {
    /** toMutableList: an ArrayList with the array's items */
    @JvmStatic
    fun <T> P(items: Array<out T>): MutableList<T> = items.toMutableList()

    /** toList: a read-only list with the array's items */
    @JvmStatic
    fun <T> S(items: Array<out T>): List<T> = items.toList()
}
