package app.text

/** String checks the web screens use. */
object StringUtils2 {
    /** Whether the text is null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}
