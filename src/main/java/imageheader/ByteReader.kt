package imageheader

/** Reads an image header byte by byte (big-endian), as the header parser needs. */
interface ByteReader {
    /** Skips up to [count] bytes; returns how many were skipped. */
    fun skip(count: Long): Long

    fun readByte(): Short

    fun readUnsignedShort(): Int
}
