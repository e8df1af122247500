package climate

/**
 * The climate state the last vehicle status gave: whether a set temperature is shown and its
 * text. The dashboard writes it on each status; empty until then.
 */
object ClimateState {
    @JvmField
    var showTemperature: Boolean = false

    @JvmField
    var temperatureText: String = ""

    /** A list holding just [item]. */
    @JvmStatic
    fun <T> singleItemList(item: T): List<T> = listOf(item)
}
