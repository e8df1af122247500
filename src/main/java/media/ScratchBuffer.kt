package media

/**
 * A byte array read front to back by the media parsers: data[position until limit] is what is
 * left to read.
 */
class ScratchBuffer(@JvmField var data: ByteArray, @JvmField var limit: Int) {

    @JvmField
    var position: Int = 0

    constructor() : this(ByteArray(0), 0)

    /** A buffer of size bytes, all readable. */
    constructor(size: Int) : this(ByteArray(size), size)

    constructor(data: ByteArray) : this(data, data.size)

    fun bytesLeft(): Int = limit - position

    /** The next byte as 0..255; the position moves on by one. */
    fun readUnsignedByte(): Int {
        if (position >= limit) throw IndexOutOfBoundsException("position $position, limit $limit")
        return data[position++].toInt() and 0xFF
    }

    /** The bytes left to read, the size of the sample it holds. */
    fun size(): Int = bytesLeft()
}
