package app.util

/** Reached only with a value the caller cannot handle; it never returns. */
object Checks {
    @JvmStatic
    fun fail(value: Any?): Nothing = throw IllegalStateException("Unexpected value: $value")
}
