package textutils

object StringUtils2 {
    @JvmStatic
    fun matches(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    /** True for an empty string or one of only white space. */
    @JvmStatic
    fun isBlank(s: CharSequence): Boolean = s.isBlank()

    /** True when [s] begins with [prefix]; a null [s] never does. */
    @JvmStatic
    fun startsWith(s: String?, prefix: String, ignoreCase: Boolean): Boolean = s?.startsWith(prefix, ignoreCase) ?: false

    /** [text] with every [oldValue] replaced by [newValue]. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)
}
