package app.reactive.maybe

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.core.SingleSource

/** A maybe, single, completable or emitter-driven source as a maybe (a completable ends empty). */
@Suppress("UNCHECKED_CAST")
internal fun asMaybe(source: Any?): Maybe<Any> = when (source) {
    is MaybeSource<*> -> Maybe.wrap(source as MaybeSource<Any>)
    is SingleSource<*> -> Single.wrap(source as SingleSource<Any>).toMaybe()
    is CompletableSource -> Completable.wrap(source).toMaybe()
    is MaybeOnSubscribe<*> -> Maybe.create(source as MaybeOnSubscribe<Any>)
    is SingleOnSubscribe<*> -> Single.create(source as SingleOnSubscribe<Any>).toMaybe()
    else -> throw IllegalArgumentException("Not a reactive source: $source")
}

/** Runs a step given as an RxJava Function, a Mapper or a Kotlin function of one argument. */
@Suppress("UNCHECKED_CAST")
internal fun applyStep(step: Any, value: Any?): Any? = when (step) {
    is io.reactivex.rxjava3.functions.Function<*, *> -> (step as io.reactivex.rxjava3.functions.Function<Any?, Any?>).apply(value)
    is reactive.Mapper -> step.apply(value)
    is Function1<*, *> -> (step as (Any?) -> Any?).invoke(value)
    else -> throw IllegalArgumentException("Not a step: $step")
}
