package app.reactive.maybe

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver

/**
 * Two sources one after the other: the first's value when it has one, else (it ends empty) the
 * second's outcome. [kind] tells the call sites apart.
 */
class CombinedObservable(private val first: Any, private val second: Any, val kind: Int) : Maybe<Any>() {

    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        asMaybe(first).switchIfEmpty(asMaybe(second)).subscribe(observer)
    }
}
