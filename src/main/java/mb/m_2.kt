/*
 * A lazy value holder that takes no lock. Reading value while e holds the UninitializedValue.a
 * marker runs initializer d, stores its result in e and then drops d.
 */
package mb

import java.io.Serializable

class m_2 : d_2, Serializable {

    @JvmField
    var d: (() -> Any?)? = null

    @JvmField
    var e: Any? = null

    override val value: Any?
        get() {
            if (e === UninitializedValue.a) {
                val initializer = d!!
                e = initializer()
                d = null
            }
            return e
        }

    override fun toString(): String = if (e !== UninitializedValue.a) value.toString()
    else "Lazy value not initialized yet."
}
