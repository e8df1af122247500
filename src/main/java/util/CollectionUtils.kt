package util

/** Small list look-ups. */
object CollectionUtils {
    /** The element at index, or null when the list is null or too short. */
    @JvmStatic
    fun <T> getOrNullAt(index: Int, list: List<T>?): T? = list?.getOrNull(index)
}
