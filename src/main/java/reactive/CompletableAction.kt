package reactive

import io.reactivex.rxjava3.core.CompletableEmitter

/** Does its work and reports the end or an error through the emitter it is given when a completable is subscribed to. */
interface CompletableAction {
    fun perform(emitter: CompletableEmitter)
}
