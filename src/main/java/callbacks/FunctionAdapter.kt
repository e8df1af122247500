package callbacks

/** Wraps a no-argument function so it can be handed on as one; kind only tells call sites apart. */
class FunctionAdapter(private val function: () -> Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        function()
    }
}
