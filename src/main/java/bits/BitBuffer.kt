package bits

import java.util.BitSet

/** A fixed number of bits read by index (the bits of a scanned barcode row). */
class BitBuffer(val size: Int) {
    private val bits = BitSet(size)

    operator fun get(index: Int): Boolean = bits.get(index)

    fun set(index: Int) {
        bits.set(index)
    }
}
