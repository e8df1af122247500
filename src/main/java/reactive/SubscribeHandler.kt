package reactive

import observable.Emitter

/** Produces a stream's values through the emitter it is given when the stream is subscribed to. */
interface SubscribeHandler {
    fun subscribe(emitter: Emitter)
}
