package observers

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Told when a completable work ends: [onDone] runs on completion; a failure goes to RxJava's
 * error handler. Disposing it stops listening.
 */
class CallbackObserver(private val onDone: Action) : DisposableCompletableObserver() {
    override fun onComplete() {
        try {
            onDone.run()
        } catch (e: Throwable) {
            RxJavaPlugins.onError(e)
        }
    }

    override fun onError(e: Throwable) {
        RxJavaPlugins.onError(e)
    }
}
