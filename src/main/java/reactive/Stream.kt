package reactive

import functions.SingleFunction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/** Building single-value streams from others. */
object Stream {
    /** Waits for both values and hands them to the combiner; the stream gives its result. */
    @JvmStatic
    fun <A : Any, B : Any, R : Any> combine(first: SingleSource<A>, second: SingleSource<B>, combiner: SingleFunction<A, B, R>): Single<R> =
        Single.zip(first, second) { a, b -> combiner.saveSkinGuideFlag(a, b) }
}
