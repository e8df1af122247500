package app.common

/** Collection helpers of the vehicle image cache. */
object CpConstants {
    /** A list holding just the value. */
    @JvmStatic
    fun <T> singletonList2(value: T): List<T> = java.util.Collections.singletonList(value)
}
