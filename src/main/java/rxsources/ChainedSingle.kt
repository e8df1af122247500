package rxsources

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import rxcore.SingleResult
import singles.FlatMapSingle

/**
 * Chains a second step after [source], picked by [kind]:
 * 0 the value goes to [next], a function giving the single to go on with (flatMap);
 * 1 [next] is a single source that takes over when [source] fails (e.g. no stored row).
 */
class ChainedSingle(val kind: Int, private val source: SingleSource<*>, private val next: Any) : SingleResult() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        when (kind) {
            0 -> FlatMapSingle(source, next, 0).subscribe(observer)
            1 -> Single.wrap(source as SingleSource<Any>)
                .onErrorResumeWith(next as SingleSource<Any>)
                .subscribe(observer)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
