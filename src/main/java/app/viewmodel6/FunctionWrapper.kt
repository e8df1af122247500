package app.viewmodel6

/**
 * Implements both Fa.AppFunction and Fa.AppPredicate: apply() casts by mode, while test() requires the delegate to
 * return a Boolean.
 */
class FunctionWrapper(
    delegate: kotlin.Function<*>,
    val mode: Int
) : Fa.AppFunction<Any?, Any?>, Fa.AppPredicate<Any?> {

    @Suppress("UNCHECKED_CAST")
    val delegate: (Any?) -> Any? = delegate as (Any?) -> Any?

    // The mode selects the type the delegate's result is cast to.
    override fun apply(input: Any?): Any? = when (mode) {
        1, 2, 10, 11, 13, 14 -> delegate(input) as Ba.AppCompletableSource
        0, 3, 4, 5, 6, 7, 8, 9, 12, 15, 16, 17, 18, 19, 21, 22, 23, 25 -> delegate(input) as Ba.AppSingleSource<*>
        20, 24, 27 -> delegate(input) as List<*>
        else -> delegate(input) as String
    }

    /**
     * A null or non-Boolean result fails the cast and throws.
     */
    override fun test(input: Any?): Boolean = delegate(input) as Boolean
}
