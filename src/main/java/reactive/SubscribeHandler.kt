package reactive

import io.reactivex.rxjava3.core.ObservableEmitter

/** Produces a stream's values through the emitter it is given when the stream is subscribed to. */
interface SubscribeHandler {
    fun subscribe(emitter: ObservableEmitter<Any>)
}
