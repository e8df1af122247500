package functions

/**
 * A consumer that hands each value (or error) to a one-argument callback; the callback's result is
 * not used. kind only tells the call sites apart.
 */
class CallbackConsumer(private val callback: (Any?) -> Any?, private val kind: Int) : Fa.f_2<Any?> {
    override fun a(t: Any?) {
        callback(t)
    }
}
