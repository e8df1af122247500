package app.mainhome

/**
 * Wraps a function as the callback type; whatever the function returns is discarded.
 */
class FunctionConsumer(
    function: Function1<*, *>,
    private val kind: Int
) : Fa.AppConsumer<Any?> {
    /** Any one-argument function fits; it is called with each value as it comes. */
    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any?) -> Any?

    override fun a(o: Any?) {
        function(o)
    }
}
