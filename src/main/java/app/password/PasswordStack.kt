package app.password

/** The digits of a PIN typed so far, in order. */
class PasswordStack {
    private val digits = StringBuilder()

    val size: Int get() = digits.length

    fun push(key: Char) {
        digits.append(key)
    }

    /** The PIN typed so far. */
    fun build(): String = digits.toString()

    /** The same, as the confirm step reads it. */
    fun getText(): String = build()

    fun clear() {
        digits.setLength(0)
    }
}
