package app.collections

/** Array helpers the MQTT steps use. */
object ArrayUtils {
    /** The elements from index [from] (inclusive) to [to] (exclusive), in an array of the same type. */
    @JvmStatic
    fun <T> copyOfRange(from: Int, to: Int, array: Array<T>): Array<T> = array.copyOfRange(from, to)
}
