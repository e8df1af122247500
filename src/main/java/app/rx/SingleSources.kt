package app.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.BiFunction

/** Combining singles. */
object SingleSources {
    /** Both results, once both are in, joined by [zipper]; the first error ends it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun zip(first: SingleSource<*>, second: SingleSource<*>, zipper: BiFunction<in Any, in Any, out Any>): SingleTask =
        SingleTask(Single.zip(first as SingleSource<Any>, second as SingleSource<Any>, zipper as BiFunction<Any, Any, Any>))
}
