package app.emit

/**
 * Hands an outcome on to a waiting emitter. kind 20: a Throwable goes to the emitter as its error,
 * any other value as its value.
 */
class EmitterCallback(val kind: Int, emitter: Pa.a_2<*>) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    private val emitter = emitter as Pa.a_2<Any?>

    override fun invoke(value: Any?) {
        when (kind) {
            20 -> if (value is Throwable) emitter.b(value) else emitter.a(value)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
