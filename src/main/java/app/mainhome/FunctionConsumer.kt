package app.mainhome

/**
 * Wraps a function as the callback type; whatever the function returns is discarded.
 */
class FunctionConsumer(
    private val function: (Any?) -> Any?,
    private val kind: Int
) : Fa.f_2<Any?> {
    override fun a(o: Any?) {
        function(o)
    }
}
