package reactive

import flowables.BufferedEmitter

/** Produces a flowable's values through the buffered emitter it is given when it is subscribed to. */
interface EmitterSource {
    fun subscribeTo(emitter: BufferedEmitter)
}
