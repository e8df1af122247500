package app.mainstatus

data class DistanceValue(
    val value: String,
    val unit: String
) {
    /**
     * No separator is added: value "120" with unit "km" gives "120km".
     */
    fun fullText(): String = "$value$unit"
}

/** The status tab names the same distance UxDte. */
typealias UxDte = DistanceValue
