package push

/** Hands each value of a step (its result or its error) on to [callback]; kind only tells the call sites apart. */
class ActionCallback(val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (callback as (Any?) -> Any?).invoke(value)
}
