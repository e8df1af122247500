package app.rx.maybe

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Predicate

/**
 * The value of a single or maybe source when the predicate holds for it, else nothing (filter).
 * The predicate is an RxJava Predicate or a Kotlin function returning Boolean; kind only tells
 * the call sites apart.
 */
class FilterMaybe(val kind: Int, private val source: Any, private val predicate: Any) : Ba.AppMaybe<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        val upstream: Maybe<Any> = if (source is MaybeSource<*>) {
            Maybe.wrap(source as MaybeSource<Any>)
        } else {
            Single.wrap(source as SingleSource<Any>).toMaybe()
        }
        val test: Predicate<Any> = when (predicate) {
            is Predicate<*> -> predicate as Predicate<Any>
            else -> Predicate { (predicate as (Any?) -> Any?).invoke(it) as Boolean }
        }
        upstream.filter(test).subscribe(observer)
    }
}
