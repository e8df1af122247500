package Hb

/** String tests and replacement, handed on to Kotlin's own. */
object StringHelpers {
    /** endsWith */
    @JvmStatic
    fun s0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** equals */
    @JvmStatic
    fun t0(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    /** replace every occurrence */
    @JvmStatic
    fun w0(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    /** startsWith */
    @JvmStatic
    fun z0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
