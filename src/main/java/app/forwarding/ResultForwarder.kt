package app.forwarding

/** Hands a command's result to [onResult]; kind only tells the call sites apart. */
class ResultForwarder(val kind: Int, private val onResult: ((Any?) -> Unit)?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onResult?.invoke(value)
    }
}
