package app.dalrivo

import io.reactivex.rxjava3.functions.Consumer

class FunctionConsumer(private val callback: Function1<Any, Unit>, private val kind: Int) : Consumer<Any> {
    /**
     * Forwards each value to callback unchanged; kind plays no part in the call.
     */
    override fun accept(t: Any) {
            callback.invoke(t)
    }
}
