package operators

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

/**
 * A single with a fallback for its error (kind 3, as Ka.r_2): the value valueSupplier gives for the
 * error, or [value] when there is no supplier. awaitResult() blocks for the outcome.
 */
class ResultSingle(val kind: Int, val source: Any, val valueSupplier: Any?, val value: Any?) : Single<Any>() {
    private val delegate = Ka.r_2(kind, source, valueSupplier, value)

    override fun subscribeActual(observer: SingleObserver<in Any>) = delegate.subscribe(observer)

    fun awaitResult(): Any? = blockingGet()
}
