package mapui

/**
 * The remote command request whose failure the app reports: its id, and whether its error was
 * already shown (one error popup per request until [reset]).
 */
object RemoteRequestTracker {
    @JvmStatic
    @Volatile
    var currentRequestId: Int = 0

    @Volatile
    private var errorShown = false

    /** True the first time it is asked after a reset; later calls give false. */
    @JvmStatic
    @Synchronized
    fun shouldShowError(): Boolean {
        if (errorShown) return false
        errorShown = true
        return true
    }

    /** Forgets the request and its shown error. */
    @JvmStatic
    @Synchronized
    fun reset() {
        currentRequestId = 0
        errorShown = false
    }
}
