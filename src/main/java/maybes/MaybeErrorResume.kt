package maybes

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

/** A maybe that, on an error, goes on with the maybe the function makes from it (onErrorResumeNext). */
class MaybeErrorResume(private val source: MaybeSource<*>, private val fallback: Function<*, *>) : Maybe<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        val f = fallback as Function<Throwable, Any?>
        Maybe.wrap(source as MaybeSource<Any>)
            .onErrorResumeNext(Function { e: Throwable -> f.apply(e) as MaybeSource<Any> })
            .subscribe(observer)
    }
}
