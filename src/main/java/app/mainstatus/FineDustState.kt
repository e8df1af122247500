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
