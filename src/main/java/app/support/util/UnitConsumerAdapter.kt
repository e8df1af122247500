/*
 * Adapts a one-argument function to AppConsumer. For every kind, a() calls it with the value and
 * drops the result.
 */
package app.support.util

import hmns.global.mobile.pages.debug.DebugActivity

class UnitConsumerAdapter(
    private val function: (Any?) -> Any?,
    private val kind: Int
) : Fa.AppConsumer<Any?> {
    override fun a(o: Any?) {
        when (kind) {
            13, 14, 15, 16 -> {
                val debugEnabled = DebugActivity.zalvoNoDebugEnabled
                function(o)
            }
            else -> function(o)
        }
    }
}
