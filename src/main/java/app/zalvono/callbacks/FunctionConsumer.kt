package app.zalvono.callbacks

import Fa.AppConsumer

/**
 * Adapts a Kotlin function to AppConsumer. The kind value is stored but never changes the outcome.
 */
class FunctionConsumer(
    private val kind: Int,
    private val function: (Any?) -> Unit
): AppConsumer<Any?> {
    /** The form its callers use: the function first, then the kind. */
    @Suppress("UNCHECKED_CAST")
    constructor(function: Function1<*, *>, kind: Int) : this(kind, function as (Any?) -> Unit)

    /**
     * Every branch, else included, passes value to function unchanged, so any kind, even a
     * negative one, behaves the same.
     */
    override fun a(value: Any?) = when (kind) {
        0 -> function(value)
        1 -> function(value)
        2 -> function(value)
        3 -> function(value)
        4 -> function(value)
        5 -> function(value)
        6 -> function(value)
        7 -> function(value)
        8 -> function(value)
        9 -> function(value)
        10 -> function(value)
        11 -> function(value)
        12 -> function(value)
        13 -> function(value)
        14 -> function(value)
        15 -> function(value)
        16 -> function(value)
        17 -> function(value)
        18 -> function(value)
        19 -> function(value)
        20 -> function(value)
        21 -> function(value)
        22 -> function(value)
        23 -> function(value)
        24 -> function(value)
        25 -> function(value)
        26 -> function(value)
        27 -> function(value)
        28 -> function(value)
        else -> function(value)
    }
}
