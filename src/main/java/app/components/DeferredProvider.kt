package app.components

/**
 * A provider whose value comes later: until provide() runs, delegate is EMPTY and handler holds
 * what waits for it.
 */
class DeferredProvider(@JvmField var handler: Any?) {
    @JvmField
    var delegate: Any? = EMPTY

    companion object {
        /** The delegate of a provider whose value has not come yet. */
        @JvmField
        val EMPTY: Any = Any()
    }
}
