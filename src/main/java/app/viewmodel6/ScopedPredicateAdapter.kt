package app.viewmodel6

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

// Adapts a Kotlin function to RxJava's Predicate and Function; every selector value behaves the same.
// The function may take any argument type; it is called with each item as it comes.
class ScopedPredicateAdapter(function: Function1<*, Any>, private val selector: Int) :
    Predicate<Any>, Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any) -> Any

    /**
     * The result is cast, so a non-Boolean return throws ClassCastException inside the filter.
     */
    override fun test(o: Any): Boolean {
        return function(o) as Boolean
    }

    override fun apply(o: Any): Any {
        return function(o)
    }
}
