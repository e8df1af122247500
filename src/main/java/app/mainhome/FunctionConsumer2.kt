/*
 * Adapts a one-argument function to AppConsumer by casting each input to T before calling it.
 */
package app.mainhome

import Fa.AppConsumer

class FunctionConsumer2<in T: Any?>(private val function: (T) -> Any?, private val caseIndex: Int): AppConsumer<Any?> {
    override fun a(t: Any?) {
        function(t as T)
    }
}
