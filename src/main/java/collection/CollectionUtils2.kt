package collection

/**
 * List helpers of the server models.
 */
object CollectionUtils2 {
    /** A one-element list holding value. */
    @JvmStatic
    fun <T> asList(value: T): List<T> = listOf(value)
}
