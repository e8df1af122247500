package maybes

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import java.util.concurrent.Callable

/**
 * Runs [callable] (a database query) for each subscriber: a value is emitted, a null result
 * completes empty (no row), a throw fails it.
 */
class PoiSource(private val callable: Callable<*>) : Maybe<Any>() {

    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        Maybe.fromCallable<Any> { callable.call() }.subscribe(observer)
    }
}
