/*
 * Adapts a Kotlin one-argument function to Fa.AppFunction, so apply hands each value to that
 * function and returns its result.
 */
package app.viewmodel6

class DelegatingFunction(lambda: Function1<*, *>, val id: Int) : Fa.AppFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    val block: (Any?) -> Any? = lambda as (Any?) -> Any?

    override fun apply(obj: Any?): Any? {
        // Every branch makes the same call, so the id never changes the result.
        return when (id) {
            0 -> block.invoke(obj)
            1 -> block.invoke(obj)
            2, 3, 4, 5, 6, 7 -> {
                block.invoke(obj)
            }
            8, 9, 10, 11 -> block.invoke(obj)
            12, 13, 14 -> block.invoke(obj)
            15 -> block.invoke(obj)
            else -> block.invoke(obj)
        }
    }
}
