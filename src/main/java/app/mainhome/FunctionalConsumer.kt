package app.mainhome

import io.reactivex.rxjava3.functions.Consumer

class FunctionalConsumer(@JvmField val kind: Int, @JvmField val function: (Any?) -> Unit) :
    Consumer<Any> {
    /**
     * Passes each value unchanged to function (RxJava emits no null).
     */
    override fun accept(value: Any) {
        function.invoke(value)
    }

    /** The form the screens build it in: the function first, then the kind. */
    constructor(function: (Any?) -> Any?, kind: Int) : this(kind, { value: Any? -> function(value); Unit })
}
