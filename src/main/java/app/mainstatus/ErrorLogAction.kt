/*
 * Throwable callback with two shared instances; neither action kind does anything with the error,
 * so both swallow it.
 */
package app.mainstatus

class ErrorLogAction(
    private val actionKind: Int
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        when (actionKind) {
            0 -> {
                // no-op
            }
            else -> {
                // no-op
            }
        }
    }

    companion object {

        val NOOP_HANDLER = ErrorLogAction(0)

        val LOGGING_HANDLER = ErrorLogAction(1)
    }
}
