package app.reactive.maybe

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver

/**
 * A maybe from a source and a step, the kind picking how: 1 the value mapped by the step (a null
 * result ends empty), 4 (and any other kind) the value turned by the step into the next source,
 * whose outcome it gives.
 */
class ZipObservable(val kind: Int, private val source: Any, private val step: Any) : Maybe<Any>() {

    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        val upstream = asMaybe(source)
        val result = if (kind == 1) {
            upstream.flatMap { value -> applyStep(step, value)?.let { Maybe.just(it) } ?: Maybe.empty() }
        } else {
            upstream.flatMap { value -> asMaybe(applyStep(step, value)) }
        }
        result.subscribe(observer)
    }
}
