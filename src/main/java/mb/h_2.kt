package mb

import java.io.Serializable

/**
 * Lazily computes its value once, guarded by double-checked locking.
 */
class h_2(
    initializer: () -> Any?
) : d_2, Serializable {

    @JvmField
    var d: (() -> Any?)? = initializer

    /**
     * Volatile so a thread that skips the lock still sees a fully published value.
     */
    @Volatile
    @JvmField
    var e: Any? = UninitializedValue.a

    /**
     * Lock object is the instance itself.
     */
    @JvmField
    val f: Any = this

    override val value: Any?
        get() {
            val value = e
            if (value !== UninitializedValue.a) {
                return value
            }

            // Re-reads e under the lock because another thread may have finished initialising
            // meanwhile.
            return synchronized(f) {
                val nestedValue = e
                if (nestedValue === UninitializedValue.a) {
                    val initializer = d!!
                    val newValue = initializer()
                    e = newValue
                    // Dropping the initializer releases whatever it captured. If initializer()
                    // throws, e keeps UninitializedValue.a and d is kept, so the next read retries.
                    d = null
                    newValue
                } else {
                    nestedValue
                }
            }
        }

    /**
     * Reads e directly so that toString never triggers initialisation.
     */
    override fun toString(): String = if (e !== UninitializedValue.a) value.toString()
    else "Lazy value not initialized yet."
}
