package hmns.global.mobile.repositories

/**
 * Hands a Kotlin function (a lambda class or a function reference) to an Rx operator as its
 * Function. The function runs on every item as it comes; kind only tells the call sites apart.
 */
class RxFunctionAdapter(val kind: Int, function: Function1<*, *>) : Fa.n_2<Any?, Any?>, (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    private val function: (Any?) -> Any? = function as (Any?) -> Any?

    override fun apply(t: Any?): Any? = function(t)

    override fun invoke(t: Any?): Any? = function(t)
}
