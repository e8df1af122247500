package rx

import rx.emitters.ResultEmitter

/** Produces a stream's values through the emitter it is given when the stream is subscribed to. */
interface OnSubscribe {
    fun subscribe(emitter: ResultEmitter)
}
