/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer, passing each emitted item straight
 * to it and discarding whatever it returns.
 */
package support

import io.reactivex.rxjava3.functions.Consumer
import hmns.global.ui.pages.main.UxPollingSnackbar

class ConsumerAdapter(f: Function1<*, Any?>, val index: Int) : Consumer<Any> {
    /**
     * The unchecked cast lets any Function1 be called with an Any? argument; a type mismatch
     * surfaces only when an item is actually passed in.
     */
    @Suppress("UNCHECKED_CAST") val function = f as (Any?) -> Any?
    override fun accept(t: Any) {
        // Every index, including the else branch, calls function exactly once with t, so index
        // does not change the outcome.
        when (index) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4 -> function(t)
            5 -> function(t)
            6 -> function(t)
            7 -> function(t)
            8 -> function(t)
            9 -> function(t)
            10 -> function(t)
            11 -> function(t)
            12 -> function(t)
            13 -> function(t)
            14 -> function(t)
            15 -> function(t)
            16 -> function(t)
            17 -> function(t)
            18 -> function(t)
            19 -> function(t)
            20 -> function(t)
            21 -> function(t)
            22 -> function(t)
            23 -> function(t)
            24 -> function(t)
            25 -> function(t)
            26 -> function(t)
            27 -> function(t)
            28 -> function(t)
            else -> {
                val companion = UxPollingSnackbar.Companion
                function(t)
            }
        }
    }
}
