package listutil

/** The first element of a list: element throws on an empty list, elementOrNull gives null. */
object ListElements {
    @JvmStatic
    fun element(list: List<*>): Any? = list.first()

    @JvmStatic
    fun elementOrNull(list: List<*>): Any? = list.firstOrNull()
}
