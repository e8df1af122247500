/*
 * Wraps a one-argument function as an AppConsumer. Every value passed to a reaches the function
 * unchanged, whatever methodId is, and anything the function throws goes back to the caller of a.
 */
package app.zalvono.callbacks

import hmns.global.mobile.pages.zalvono.ConnectActivity

class Function1Consumer(private val function: Function1<Any?, Any?>, private val methodId: Int) : Fa.AppConsumer<Any?> {
    override fun a(t: Any?) {
        // Only ids 17 to 20 read ConnectActivity.DEFAULT_STATUS before the call. All other ids,
        // such as 1, go straight to function(t).
        when (methodId) {
            17 -> {
                ConnectActivity.DEFAULT_STATUS
                function(t)
            }
            18 -> {
                ConnectActivity.DEFAULT_STATUS
                function(t)
            }
            19 -> {
                ConnectActivity.DEFAULT_STATUS
                function(t)
            }
            20 -> {
                ConnectActivity.DEFAULT_STATUS
                function(t)
            }
            else -> function(t)
        }


    }
}
