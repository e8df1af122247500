package app.text

/** Number parsing that gives null instead of throwing for text that is no number; a decimal comma (as some locales format) counts as a point. */
object NumberParsing {
    @JvmStatic
    fun parseDouble(text: String?): Double? = text?.trim()?.replace(',', '.')?.toDoubleOrNull()
}
