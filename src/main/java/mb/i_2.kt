/*
 * A serializable triple of nullable fields d, e and f, equal only when all three match by equals.
 * The third constructor parameter is typed Serializable but is stored as Any?. The hash repeatedly
 * takes 31 times the running result plus each field's hash, with null counting as 0.
 */
package mb

import java.io.Serializable

class i_2(
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    f: Serializable?
) : Serializable {

    @JvmField
    val f: Any? = f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is i_2) return false
        if (d != other.d) return false
        if (e != other.e) return false
        if (f != other.f) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (d?.hashCode() ?: 0)
        result = 31 * result + (e?.hashCode() ?: 0)
        result = 31 * result + (f?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "($d, $e, $f)"
    }
}
