package app.media.util

/**
 * The version of a QR code, 1 to 40; a symbol of version n is 17 + 4n modules wide. From version 7
 * on the number is also written in the symbol as an 18-bit BCH code, which decode reads back.
 */
class AppPreferences private constructor(@JvmField val number: Int) {

    val dimension: Int
        get() = 17 + 4 * number

    companion object {
        private const val GENERATOR = 0x1F25

        private val VERSIONS = Array(40) { AppPreferences(it + 1) }

        /** The 18-bit code word of versions 7 to 40. */
        private fun versionCode(version: Int): Int {
            var value = version shl 12
            for (bit in 17 downTo 12) {
                if (value and (1 shl bit) != 0) value = value xor (GENERATOR shl (bit - 12))
            }
            return version shl 12 or value
        }

        @JvmStatic
        fun byNumber(number: Int): AppPreferences {
            require(number in 1..40) { "Version number $number out of range" }
            return VERSIONS[number - 1]
        }

        /** The version whose code word is at most 3 bits from the bits read, or null. */
        @JvmStatic
        fun decode(versionBits: Int): AppPreferences? {
            var bestDistance = Int.MAX_VALUE
            var bestVersion = 0
            for (version in 7..40) {
                val code = versionCode(version)
                if (code == versionBits) return byNumber(version)
                val distance = Integer.bitCount(versionBits xor code)
                if (distance < bestDistance) {
                    bestDistance = distance
                    bestVersion = version
                }
            }
            return if (bestDistance <= 3) byNumber(bestVersion) else null
        }
    }
}
