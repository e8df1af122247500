package app.widget.setup

import Fa.f_2

/**
 * Adapts a Kotlin function to f_2 by passing each value on unchanged.
 */
internal class FunctionConsumer(
    private val function: Function1<Any?, *>,
    private val selector: Int
) : f_2<Any?> {
    override fun a(p1: Any?) {
        function.invoke(p1)
    }
}
