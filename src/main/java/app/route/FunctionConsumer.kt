package app.route

/**
 * Adapts a Kotlin function to Fa.AppConsumer; whatever the function returns is discarded.
 */
class FunctionConsumer(private val function: (Any?) -> Any?) : Fa.AppConsumer<Any?> {
    override fun a(t: Any?) {
        function(t)
    }
}
