package reactive

import io.reactivex.rxjava3.core.SingleEmitter

/** Produces one value or an error through the emitter it is given when a single is subscribed to. */
interface SingleAction {
    fun start(emitter: SingleEmitter<Any>)
}
