package asyncimpl

import async.ResourceCallback
import io.reactivex.rxjava3.core.CompletableEmitter

/** Tells an image load's end to the completable waiting for it. */
class CompletionEmitter(private val emitter: CompletableEmitter) : ResourceCallback {

    /** False when the completable has already ended or been disposed and did not take [e]. */
    override fun handleError(e: Throwable): Boolean = emitter.tryOnError(e)

    override fun onComplete() = emitter.onComplete()
}
