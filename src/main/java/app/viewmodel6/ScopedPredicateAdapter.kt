package app.viewmodel6

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

// Adapts a Kotlin function to RxJava's Predicate and Function; every selector value behaves the same.
class ScopedPredicateAdapter(private val function: (Any) -> Any, private val selector: Int) :
    Predicate<Any>, Function<Any, Any> {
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
