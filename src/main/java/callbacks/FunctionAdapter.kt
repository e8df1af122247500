package callbacks

/** A no-argument function that runs another one and returns Unit. kind only tells the call sites apart. */
class FunctionAdapter(private val function: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        function()
    }
}
