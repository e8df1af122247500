package app.strings

/** Text searches as the bindings call them. */
object StringUtils {
    /**
     * The index of [other] in [text] from [startIndex], or -1. [defaults] marks the arguments left
     * at their defaults: bit 2 the start (0), bit 4 the case rule (case-sensitive).
     */
    @JvmStatic
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int {
        val start = if (defaults and 2 != 0) 0 else startIndex
        val ignore = if (defaults and 4 != 0) false else ignoreCase
        return text.indexOf(other, start, ignore)
    }
}
