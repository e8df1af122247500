package assertions

/** Argument checks that fail with the given message. */
object ArgumentChecks {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
