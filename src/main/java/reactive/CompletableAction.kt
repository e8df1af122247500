package reactive

import Ka.CompletionEmitter

/** Does its work and reports the end or an error through the emitter it is given when a completable is subscribed to. */
interface CompletableAction {
    fun perform(emitter: CompletionEmitter)
}
