package app

/** Small list look-ups. */
object CollectionUtils {
    /** The element at index, or null when the list is null or too short. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)
}
