package lists

/** List helpers of the image look-ups. */
object ListUtils {
    /** A list holding only [element] (it cannot be changed). */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)
}
