package app.valet

import Fa.f_2

/**
 * Bridges a Kotlin lambda into f_2<Any?> by overriding a.
 */
class ConsumerAdapter(
    val callback: (Any?) -> Any?,
    val kind: Int
) : f_2<Any?> {
    /**
     * Forwards every value, null included, to callback unchanged.
     */
    override fun a(t: Any?) {
        callback(t)
    }
}
