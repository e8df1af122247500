package reactive

import emitters.ResultEmitter

/** Produces one value or an error through the emitter it is given when a single is subscribed to. */
interface SingleAction {
    fun start(emitter: ResultEmitter)
}
