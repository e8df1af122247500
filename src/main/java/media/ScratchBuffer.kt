package media

/** A byte array read forward from [position] up to [limit]. */
class ScratchBuffer(@JvmField var data: ByteArray, @JvmField var limit: Int = data.size) {
    @JvmField
    var position: Int = 0

    fun bytesLeft(): Int = limit - position

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF
}
