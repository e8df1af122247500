package schedule

/**
 * Runs a no-argument callback when a step succeeds; the step's value is not used. kind only tells
 * the call sites apart.
 */
class ActionCallback(private val callback: Function0<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = callback()
}
