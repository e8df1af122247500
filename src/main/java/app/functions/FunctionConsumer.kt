package app.functions

class FunctionConsumer(
    private val kind: Int,
    private val function: (Any?) -> Any?
) : Fa.f_2<Any?> {
    /**
     * Every kind forwards t unchanged, and the function's result is discarded.
     */
    override fun a(t: Any?) {
        when (kind) {
            0 -> function(t)
            else -> function(t)
        }
    }
}
