/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding every accepted item to it
 * unchanged.
 */
package app.servicelist.actions

import io.reactivex.rxjava3.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Unit,
                                val index: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
