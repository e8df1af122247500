package reactive

import flowables.BufferedEmitter

/**
 * Produces a flowable's values through the buffered emitter it is given when it is subscribed to
 * (the app's FlowableOnSubscribe, Ba.k_2).
 */
interface EmitterSource : Ba.k_2<Any?> {
    fun subscribeTo(emitter: BufferedEmitter)

    override fun a(emitter: Ba.j_2<Any?>) = subscribeTo(emitter as BufferedEmitter)
}
