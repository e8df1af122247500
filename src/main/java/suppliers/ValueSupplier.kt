package suppliers

import io.reactivex.rxjava3.functions.Supplier

/** Hands out the value it was made with (the result a stream emits once its work completes). kind only tells the call sites apart. */
class ValueSupplier(val kind: Int, private val value: Any?) : Supplier<Any?> {
    override fun get(): Any? = value
}
