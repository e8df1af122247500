/*
 * Wraps any function value as a one-argument consumer by casting it once and passing each consumed
 * value to it.
 */
package app.poi

import kotlin.jvm.internal.Lambda

class CallbackConsumer(
    callback: kotlin.Function<*>,
    private val kind: Int,
) : Fa.AppConsumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val callback = callback as (Any?) -> Any?

    override fun a(t: Any?) {
        callback.invoke(t)
    }
}
