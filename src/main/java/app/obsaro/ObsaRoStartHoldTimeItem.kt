/*
 * Describes a minute setting: the current value, a range that defaults to 2 to 10, a step of 1 and
 * an optional array of allowed values. Equality, hashing and text output all cover the array's
 * elements.
 */
package app.obsaro

import java.util.Arrays

data class ObsaRoStartHoldTimeItem(
    val currentMinute: Int,
    val minMinute: Int = 2,
    val maxMinute: Int = 10,
    val interval: Int = 1,
    val availableValuesArray: Array<Int> = emptyArray(),
) {
    // The array is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ObsaRoStartHoldTimeItem

        if (currentMinute != other.currentMinute) return false
        if (minMinute != other.minMinute) return false
        if (maxMinute != other.maxMinute) return false
        if (interval != other.interval) return false
        // For example, two items made from separate arrayOf(2, 3) calls are equal here.
        if (!Arrays.equals(availableValuesArray, other.availableValuesArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentMinute
        result = 31 * result + minMinute
        result = 31 * result + maxMinute
        result = 31 * result + interval
        // Arrays.hashCode gives equal items equal hashes, in line with equals above.
        result = 31 * result + Arrays.hashCode(availableValuesArray)
        return result
    }

    /**
     * Arrays.toString prints the elements, for example [2, 3].
     */
    override fun toString(): String =
        "UxMainObsaRoStartHoldTimeItem(currentMinute=" + currentMinute + ", minMinute=" + minMinute +
                ", maxMinute=" + maxMinute + ", interval=" + interval +
                ", availableValuesArray=" + Arrays.toString(availableValuesArray) + ")"
}
