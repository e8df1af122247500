package app.widget.setup

import Fa.AppConsumer

/**
 * Adapts a Kotlin function to AppConsumer by passing each value on unchanged.
 */
internal class FunctionConsumer(
    private val function: Function1<Any?, *>,
    private val selector: Int
) : AppConsumer<Any?> {
    override fun a(p1: Any?) {
        function.invoke(p1)
    }
}
