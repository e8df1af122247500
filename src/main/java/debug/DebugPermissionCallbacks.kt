package debug

/** The debug screen's permission requests: a refused permission leaves the screen as it is. */
object DebugPermissionCallbacks {
    @JvmField
    val fallback: () -> Unit = {}
}
