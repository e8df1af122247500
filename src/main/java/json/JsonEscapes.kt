package json

/**
 * How each ASCII character is written inside a JSON string: null when it stays as it is, else its
 * escape (control characters as \u00XX, the quote and the backslash escaped, the usual short forms).
 */
object JsonEscapes {
    @JvmField
    val replacements: Array<String?> = arrayOfNulls<String>(128).also { r ->
        for (i in 0 until 0x20) r[i] = String.format("\\u%04x", i)
        r['"'.code] = "\\\""
        r['\\'.code] = "\\\\"
        r['\t'.code] = "\\t"
        r['\b'.code] = "\\b"
        r['\n'.code] = "\\n"
        r['\r'.code] = "\\r"
        r[0x0c] = "\\f"
    }
}
