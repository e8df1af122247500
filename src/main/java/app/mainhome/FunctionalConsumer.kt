package app.mainhome

import callback.Consumer

class FunctionalConsumer(@JvmField val kind: Int, @JvmField val function: (Any?) -> Unit) :
    Consumer<Any?> {
    /**
     * Passes each value, null included, unchanged to function.
     */
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
