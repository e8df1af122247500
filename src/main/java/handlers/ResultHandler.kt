package handlers

/** Hands a step's result to [handler]; [kind] only tells the call sites apart. */
class ResultHandler(val kind: Int, private val handler: (Any?) -> Unit) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        handler(value)
        return Unit
    }
}
