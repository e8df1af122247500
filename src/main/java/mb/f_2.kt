/*
 * A serializable pair of nullable fields d and e, equal only when both fields match by equals. The
 * hash is 31 times d's hash plus e's hash, with null counting as 0.
 */
package mb

import java.io.Serializable

class f_2(
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is f_2) return false
        if (d != other.d) return false
        if (e != other.e) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (d?.hashCode() ?: 0)
        result = result * 31 + (e?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "($d, $e)"
    }
}
