package app.poi

import kotlin.jvm.internal.Lambda

class CallbackConsumer(
    callback: kotlin.Function<*>,
    private val kind: Int,
) : Fa.f_2<Any?> {
    /**
     * The lambda must take one argument. a() passes each value through and discards the result.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(callback: Lambda<*>, kind: Int) : this(callback as (Any?) -> Any?, kind, Unit)

    /** The same with a function object of one argument (a lambda or a callback class). */
    @Suppress("UNCHECKED_CAST")
    constructor(callback: Function1<*, *>, kind: Int) : this(callback as (Any?) -> Any?, kind, Unit)

    override fun a(t: Any?) {
        callback.invoke(t)
    }
}
