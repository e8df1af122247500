package app.support.util

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.functions.Action

/**
 * A completable that runs its action on each subscription and then completes (an action that
 * throws fails it). mode is kept for the callers that create it with one.
 */
class ResultWrapper(val mode: Int, private val action: Action) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.fromAction(action).subscribe(observer)
    }
}
