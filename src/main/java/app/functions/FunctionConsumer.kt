/*
 * Adapts a one-argument function to AppConsumer. a() calls it with the value and drops the result,
 * whatever kind holds.
 */
package app.functions

class FunctionConsumer(
    private val kind: Int,
    f: Function1<*, Any?>
) : Fa.AppConsumer<Any?> {
    @Suppress("UNCHECKED_CAST") private val function = f as (Any?) -> Any?
    override fun a(t: Any?) {
        when (kind) {
            0 -> function(t)
            else -> function(t)
        }
    }
}
