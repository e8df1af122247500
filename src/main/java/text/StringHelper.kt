package text

/** String building the message texts use. */
object StringHelper {
    /** [first] followed by [second]; a null part counts as empty. */
    @JvmStatic
    fun concat(first: String?, second: String?): String = (first ?: "") + (second ?: "")
}
