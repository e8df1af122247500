package bytes

import recycling.Recyclable

/** Bytes held as a resource; nothing is pooled, so recycling does nothing. */
class RangeClamp(private val bytes: ByteArray) : Recyclable {
    override fun get(): Any = bytes

    override fun recycle() {}
}
