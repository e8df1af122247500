package app.functions

/**
 * Hands a function to RxJava 2 as its Function: a Kotlin function or an RxJava 2 or 3 Function is
 * applied to each item; kind only tells the call sites apart.
 */
class EvreZaFunction(val kind: Int, private val function: Any) : io.reactivex.functions.Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = when (val f = function) {
        is io.reactivex.functions.Function<*, *> -> (f as io.reactivex.functions.Function<Any, Any>).apply(t)
        is io.reactivex.rxjava3.functions.Function<*, *> -> (f as io.reactivex.rxjava3.functions.Function<Any, Any>).apply(t)
        is Function1<*, *> -> (f as (Any) -> Any?)(t)!!
        else -> throw IllegalArgumentException("Not a function: $f")
    }
}
