package app.valet

import Fa.AppConsumer

/**
 * Bridges a Kotlin lambda into AppConsumer<Any?> by overriding a.
 */
class ConsumerAdapter(
    val callback: (Any?) -> Any?,
    val kind: Int
) : AppConsumer<Any?> {
    /**
     * Forwards every value, null included, to callback unchanged.
     */
    override fun a(t: Any?) {
        callback(t)
    }
}
