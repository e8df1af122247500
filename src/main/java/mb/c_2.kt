/*
 * Represents the fixed version 1.9.0, packed into one integer d as major shifted 16 bits, plus
 * minor shifted 8 bits, plus patch: 65536 + 2304 + 0 = 67840. Every instance, including the shared
 * e, gets that same d, so all instances compare and test equal.
 */
package mb

class c_2 : Comparable<c_2> {
    @JvmField
    val d: Int

    companion object {
        @JvmField
        val e = c_2()
    }

    init {
        val major = 1
        val minor = 9
        val patch = 0

        if (major !in 0..255 || minor !in 0..255 || patch !in 0..255) {
            throw IllegalArgumentException("Version components are out of range: 1.9.0")
        }

        this.d = (major shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: c_2): Int {
        return this.d - other.d
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is c_2) return false
        return d == other.d
    }

    override fun hashCode(): Int {
        return d
    }

    override fun toString(): String {
        return "1.9.0"
    }
}
