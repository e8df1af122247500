/*
 * Wraps a one-argument function so that apply passes its input straight to it.
 */
package app.viewmodel6


class LambdaAdapter(private val function: Function1<*, Any?>, private val kind: Int) : Fa.AppFunction<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST") return (function as (Any?) -> Any?).invoke(o)
    }
}
