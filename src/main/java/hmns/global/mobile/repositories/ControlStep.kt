package hmns.global.mobile.repositories

import io.reactivex.rxjava3.core.Completable

/**
 * The last step of a control message to a push device (kind 22: the wake-up): the server's
 * answer needs no further work, so the request completes with it.
 */
class ControlStep(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Completable.complete()
}
