package app.zalvono.callbacks

import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.functions.Function

/**
 * Adapts one Kotlin function to both Function and Predicate. Every kind branch, listed or not,
 * invokes the function the same way, so kind never changes the result of apply.
 */
class FunctionWrapper(function: Function1<*, *>, val kind: Int) : Function<Any, Any>, Predicate<Any> {
    /** Any one-argument function fits; it is called with each value as it comes. */
    @Suppress("UNCHECKED_CAST")
    val function: Function1<Any?, Any?> = function as Function1<Any?, Any?>

    override fun apply(t: Any): Any {
        return when (this.kind) {
            0 -> this.function.invoke(t)
            1 -> this.function.invoke(t)
            2 -> this.function.invoke(t)
            3 -> this.function.invoke(t)
            4 -> this.function.invoke(t)
            5 -> this.function.invoke(t)
            6 -> this.function.invoke(t)
            7 -> this.function.invoke(t)
            8 -> this.function.invoke(t)
            9 -> this.function.invoke(t)
            10 -> this.function.invoke(t)
            11 -> this.function.invoke(t)
            12 -> this.function.invoke(t)
            13 -> this.function.invoke(t)
            15 -> this.function.invoke(t)
            17 -> this.function.invoke(t)
            18 -> this.function.invoke(t)
            19 -> this.function.invoke(t)
            21 -> this.function.invoke(t)
            22 -> this.function.invoke(t)
            23 -> this.function.invoke(t)
            26 -> this.function.invoke(t)
            27 -> this.function.invoke(t)
            28 -> this.function.invoke(t)
            else -> {
                this.function.invoke(t)
            }
        } as Any
    }

    /**
     * As a Predicate the function must return a non-null Boolean. Any other value makes the cast
     * throw.
     */
    override fun test(t: Any): Boolean {
        return this.function.invoke(t) as Boolean
    }
}
