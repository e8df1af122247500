package rxsources

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import rxcore.SingleResult

/**
 * Waits for the first [count] of [sources] and hands their values, in order, to [zipper]; fails
 * with the first error.
 */
class ZipSingle(
    val count: Int,
    private val sources: Array<out SingleSource<*>>,
    private val zipper: Function<in Array<Any>, *>
) : SingleResult() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val used = sources.copyOf(count).map { it as SingleSource<Any> }
        Single.zipArray(zipper as Function<in Array<Any>, out Any>, *used.toTypedArray()).subscribe(observer)
    }
}
