package reactive

import flowables.BufferedEmitter

/**
 * Produces a flowable's values through the buffered emitter it is given when it is subscribed to
 * (the app's FlowableOnSubscribe, Ba.AppFlowableOnSubscribe).
 */
interface EmitterSource : Ba.AppFlowableOnSubscribe<Any?> {
    fun subscribeTo(emitter: BufferedEmitter)

    override fun a(emitter: Ba.AppFlowableEmitter<Any?>) = subscribeTo(emitter as BufferedEmitter)
}
