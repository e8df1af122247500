package app.reactive.maybe

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver

/**
 * A maybe driven by [source]: an emitter callback (MaybeOnSubscribe / SingleOnSubscribe) run for
 * each subscriber, or any other reactive source as it is. [kind] tells the call sites apart.
 */
class ConsumerObservable(val kind: Int, private val source: Any) : Maybe<Any>() {

    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        asMaybe(source).subscribe(observer)
    }
}
