package providers

/** Runs a wrapped callback; [kind] tells the call sites apart and does not change what runs. */
class FunctionWrapper(private val callback: () -> Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
