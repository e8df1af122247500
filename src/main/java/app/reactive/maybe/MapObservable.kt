package app.reactive.maybe

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.functions.Consumer

/** The source's outcome, with [onSubscribe] told of the subscription and [onSuccess] of the value. */
class MapObservable(
    private val source: Any,
    private val onSubscribe: Consumer<*>,
    private val onSuccess: Consumer<*>,
) : Maybe<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        asMaybe(source)
            .doOnSubscribe { (onSubscribe as Consumer<Any?>).accept(it) }
            .doOnSuccess { (onSuccess as Consumer<Any?>).accept(it) }
            .subscribe(observer)
    }
}
