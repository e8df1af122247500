package app.mainstatus

data class UxDte(
    val value: String,
    val unit: String
) {
    /**
     * No separator is added: value "120" with unit "km" gives "120km".
     */
    fun fullText(): String = "$value$unit"
}
