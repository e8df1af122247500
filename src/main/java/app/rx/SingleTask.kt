package app.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** A remote request's single result, as the remote controller chains and subscribes it. */
open class SingleTask(private val source: SingleSource<*>) : Single<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        (source as SingleSource<Any>).subscribe(observer)
    }

    /** The result passed through [mapper]. */
    fun mapResult(mapper: Function<Any, Any>): SingleTask = SingleTask(map(mapper))

    /** Waits on this thread for the result; an error is thrown. */
    fun awaitResult(): Any = blockingGet()

    companion object {
        @JvmStatic
        fun just(value: Any): SingleTask = SingleTask(Single.just(value))
    }
}
