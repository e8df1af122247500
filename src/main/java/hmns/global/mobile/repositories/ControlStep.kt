package hmns.global.mobile.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * The last step of a control message to a push device (kind 22: the wake-up): the server's
 * answer needs no further work, so the request completes with it.
 */
class ControlStep(val kind: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any = Completable.complete()
}
