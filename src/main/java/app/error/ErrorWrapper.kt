package app.error

/**
 * A single whose error is turned into a value (kind 3: by [function], or [value] when there is
 * none; kind 0 makes the value from a completable), read at once: [execute] blocks for the result.
 */
class ErrorWrapper(
    private val kind: Int,
    private val source: Any?,
    private val function: Any?,
    private val value: Any?
) {
    fun execute(): Any? = Ka.r_2(kind, source, function, value).a()
}
