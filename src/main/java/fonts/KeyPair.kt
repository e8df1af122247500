package fonts

/** A pair of values that can be reset in place, used as a reusable lookup key. */
class KeyPair(@JvmField var first: Any?, @JvmField var second: Any?) {

    fun set(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    override fun equals(other: Any?): Boolean =
        other is KeyPair && other.first == first && other.second == second

    override fun hashCode(): Int = (first?.hashCode() ?: 0) xor (second?.hashCode() ?: 0)

    override fun toString(): String = "Pair{$first $second}"
}
