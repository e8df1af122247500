package app.media.util

/**
 * The format information of a QR code: 5 data bits, the error-correction level (2 bits) and the
 * data-mask index (3 bits), sent as a 15-bit BCH code and XOR-ed with 0x5412. decode takes the two
 * copies read from the symbol and picks the code word nearest to either (at most 3 bits apart).
 */
class ConnectionStep private constructor(formatInfo: Int) {
    /** The error-correction level bits: 1 L, 0 M, 3 Q, 2 H. */
    @JvmField
    val errorCorrectionBits: Int = (formatInfo shr 3) and 0x03

    /** Which of the eight data masks covers the data. */
    @JvmField
    val maskIndex: Int = formatInfo and 0x07

    companion object {
        private const val FORMAT_INFO_MASK = 0x5412
        private const val GENERATOR = 0x537

        /** The masked 15-bit code word of each of the 32 data values. */
        private val CODE_WORDS = IntArray(32) { data -> (data shl 10 or bchRemainder(data shl 10)) xor FORMAT_INFO_MASK }

        private fun bchRemainder(shifted: Int): Int {
            var value = shifted
            for (bit in 14 downTo 10) {
                if (value and (1 shl bit) != 0) value = value xor (GENERATOR shl (bit - 10))
            }
            return value
        }

        /** The format read from the two copies, or null when neither is near enough to a code word. */
        @JvmStatic
        fun decode(maskedBits1: Int, maskedBits2: Int): ConnectionStep? {
            var bestDistance = Int.MAX_VALUE
            var bestData = 0
            for (data in CODE_WORDS.indices) {
                val code = CODE_WORDS[data]
                if (code == maskedBits1 || code == maskedBits2) return ConnectionStep(data)
                val distance = minOf(Integer.bitCount(maskedBits1 xor code), Integer.bitCount(maskedBits2 xor code))
                if (distance < bestDistance) {
                    bestDistance = distance
                    bestData = data
                }
            }
            return if (bestDistance <= 3) ConnectionStep(bestData) else null
        }
    }
}
