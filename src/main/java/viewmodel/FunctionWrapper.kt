package viewmodel

/** A function passed on as it is, under the name the vehicle actions use ([kind] tells the call sites apart). */
class FunctionWrapper(function: Function1<*, *>, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any?) -> Any?

    override fun invoke(p1: Any?): Any? = function(p1)
}
