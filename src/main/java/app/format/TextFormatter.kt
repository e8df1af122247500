package app.format

/**
 * Formats a text for a bound view. The extra info it is given is already formatted when it is
 * set on the item (a distance with its unit), so it is shown as it is.
 */
object TextFormatter {
    @JvmStatic
    fun format(text: String?): String? = text
}
