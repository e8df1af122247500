package app.mainstatus

/** Calls [callback] with `true`, if there is one. */
class TrueCallbackInvoker(
    private val type: Int,
    private val callback: ((Boolean) -> Unit)?
) : () -> Unit {
    /**
     * A null callback makes this a no-op; type never changes the argument.
     */
    override fun invoke() {
        when (type) {
            0 -> callback?.invoke(true)
            else -> callback?.invoke(true)
        }
    }
}
