package app.mainstatus

/**
 * All fields default to null. The var fields can change after construction, which changes equals
 * and hashCode.
 */
data class FineDustState(
    var fineDustValue: String? = null,
    val colorResId: Int? = null,
    val imgResId: Int? = null,
    var fineDustLevel: List<String?>? = null,
    var pmLevel: String? = null,
    var dateTime: String? = null
) {

    /** A state with only the value colour set. */
    constructor(colorRes: Int) : this(colorResId = colorRes)

    /** The shown value text (fineDustValue). */
    var valueText: String?
        get() = fineDustValue
        set(value) { fineDustValue = value }

    /** The level values as numbers (fineDustLevel holds them as text). */
    var levelList: List<Int>?
        get() = fineDustLevel?.mapNotNull { it?.toIntOrNull() }
        set(value) { fineDustLevel = value?.map { it.toString() } }

    override fun toString(): String {
        return "UxMainStatusFineDust" +
                "(fineDustValue=$fineDustValue, " +
                "colorResId=$colorResId, " +
                "imgResId=$imgResId, " +
                "fineDustLevel=$fineDustLevel, " +
                "pmLevel=$pmLevel, " +
                "dateTime=$dateTime)"
    }
}
