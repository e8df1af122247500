package viewmodels

/** A request step as an RxJava function: [function] gets the step's input (a token) and gives the next request. */
class RequestFunction(function: Function1<*, *>, val kind: Int) : Fa.AnyFunction {
    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any?) -> Any?

    override fun apply(value: Any?): Any? = function(value)
}
