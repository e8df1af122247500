package app.route

/**
 * Adapts a Kotlin function to Fa.f_2; whatever the function returns is discarded.
 */
class FunctionConsumer(private val function: (Any?) -> Any?) : Fa.f_2<Any?> {
    override fun a(t: Any?) {
        function(t)
    }
}
