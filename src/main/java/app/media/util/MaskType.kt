package app.media.util

import enums.Orientation

/**
 * The eight QR data masks: whether the module at row i, column j is flipped. The pattern comes as
 * an enum value (ordinal + 1, see Orientation).
 */
object MaskType {
    @JvmStatic
    fun isMasked(pattern: Int, i: Int, j: Int): Boolean {
        return when (Orientation.ordinal(pattern)) {
            0 -> (i + j) and 1 == 0
            1 -> i and 1 == 0
            2 -> j % 3 == 0
            3 -> (i + j) % 3 == 0
            4 -> (i / 2 + j / 3) and 1 == 0
            5 -> (i * j) % 2 + (i * j) % 3 == 0
            6 -> ((i * j) % 2 + (i * j) % 3) and 1 == 0
            7 -> ((i + j) % 2 + (i * j) % 3) and 1 == 0
            else -> throw IllegalArgumentException("No data mask $pattern")
        }
    }
}
