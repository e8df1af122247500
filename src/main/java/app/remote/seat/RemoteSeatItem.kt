/*
 * Describes one remote seat and its current view value. The mode's ordinal picks a value range,
 * whose bounds give minSeatViewValue and maxSeatViewValue. The two click methods step a value
 * inside those bounds and return a new item, leaving the given item unchanged. seatViewValue stays
 * writable for callers that set it in place.
 */
package app.remote.seat

import java.io.Serializable

class RemoteSeatItem(
    val seatPos: SeatPosition2,
    val seatMode: SeatMode,
    var seatViewValue: Int,
    val driverPosition: String?,
    val isOnArmrest: Boolean
) : Serializable {

    /**
     * 시트에 대한 최대치 값을 가져온다.
     *
     * 각 분기의 첫 번째 목록은 만들기만 하고 사용하지 않는다.
     */
    fun maxSeatViewValue(): Int {

        // The branch follows SeatMode's declaration order, so reordering that enum changes each
        // seat's range, and an ordinal above 9 throws NoWhenBranchMatchedException. Only the
        // second list of each branch becomes the block's value.
        val viewValueRange = when (seatMode.ordinal) {

            0 -> {
                listOf(5, 4, 3, 2, 6, 7, 8)
                listOf(-3, -2, -1, 0, 1, 2, 3)
            }
            1 -> {
                listOf(2, 6, 8)
                listOf(0, 1, 2)
            }
            2 -> {
                listOf(2, 6, 7, 8)
                listOf(0, 1, 2, 3)
            }
            3 -> {
                listOf(5, 3, 2)
                listOf(-2, -1, 0)
            }
            4 -> {
                listOf(5, 4, 3, 2)
                listOf(-3, -2, -1, 0)
            }
            5 -> {
                listOf(5, 3, 2, 6, 8)
                listOf(-2, -1, 0, 1, 2)
            }
            6 -> {
                listOf(5, 4, 3, 2, 6, 7, 8)
                listOf(-3, -2, -1, 0, 1, 2, 3)
            }
            7 -> {
                listOf(2)
                listOf(0)
            }
            8 -> {
                listOf(2, 8)
                listOf(0, 3)
            }
            9 -> {
                listOf(5, 2, 8)
                listOf(-3, 0, 3)
            }
            else -> throw NoWhenBranchMatchedException()

        }

        // For example, ordinal 3 gives the max of -2, -1 and 0, which is 0, so that seat has no
        // heating step.
        return viewValueRange.max()
    }

    /**
     * 시트에 대한 최소치 값을 가져온다.
     *
     * 각 분기의 첫 번째 목록은 만들기만 하고 사용하지 않는다.
     */
    fun minSeatViewValue(): Int {

        // This repeats the ordinal table of maxSeatViewValue; change both together, or the two
        // bounds will come from different ranges.
        val viewValueRange = when (seatMode.ordinal) {

            0 -> {
                listOf(5, 4, 3, 2, 6, 7, 8)
                listOf(-3, -2, -1, 0, 1, 2, 3)
            }
            1 -> {
                listOf(2, 6, 8)
                listOf(0, 1, 2)
            }
            2 -> {
                listOf(2, 6, 7, 8)
                listOf(0, 1, 2, 3)
            }
            3 -> {
                listOf(5, 3, 2)
                listOf(-2, -1, 0)
            }
            4 -> {
                listOf(5, 4, 3, 2)
                listOf(-3, -2, -1, 0)
            }
            5 -> {
                listOf(5, 3, 2, 6, 8)
                listOf(-2, -1, 0, 1, 2)
            }
            6 -> {
                listOf(5, 4, 3, 2, 6, 7, 8)
                listOf(-3, -2, -1, 0, 1, 2, 3)
            }
            7 -> {
                listOf(2)
                listOf(0)
            }
            8 -> {
                listOf(2, 8)
                listOf(0, 3)
            }
            9 -> {
                listOf(5, 2, 8)
                listOf(-3, 0, 3)
            }
            else -> throw NoWhenBranchMatchedException()

        }

        // Ordinal 9 gives the min of -3, 0 and 3, which is -3; ordinal 1 gives 0, so that mode has
        // no ventilation step.
        return viewValueRange.min()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is RemoteSeatItem) return false

        if (seatPos != other.seatPos) return false
        if (seatMode != other.seatMode) return false
        // seatViewValue is mutable and takes part in equals and hashCode, so changing it in place
        // changes the item's hash in sets and maps and the hash of any seat list that holds it.
        if (seatViewValue != other.seatViewValue) return false
        if (driverPosition != other.driverPosition) return false

        return isOnArmrest == other.isOnArmrest
    }

    /**
     * Folds the five fields in the same order as equals, using factor 31; a null driverPosition
     * counts as 0, and isOnArmrest counts as 1 or 0.
     */
    override fun hashCode(): Int = 31 * (
            31 * (31 * (31 * seatPos.hashCode() + seatMode.hashCode()) + seatViewValue) + (driverPosition?.hashCode() ?: 0)
            ) + (if (isOnArmrest) 1 else 0)

    override fun toString(): String =
        "UxMainRemoteSeatItem(seatPos=$seatPos, seatMode=$seatMode, seatViewValue=$seatViewValue, driverPosition=$driverPosition, isOnArmrest=$isOnArmrest)"


    /**
     * The seat's cool button: one ventilation step more (negative values), back to off (0) after the
     * strongest; from heating it starts at the first ventilation step.
     */
    fun onFirstClick(item: RemoteSeatItem): RemoteSeatItem {
        // The bounds come from the passed item, not from this one.
        val min = item.minSeatViewValue()
        val value = item.seatViewValue
        // With min -2, value 2 goes to -1, then -2, then back to 0. With min 0, every press yields
        // 0.
        val next = when {
            value > 0 -> if (min < 0) -1 else 0
            value > min -> value - 1
            else -> 0
        }
        return RemoteSeatItem(item.seatPos, item.seatMode, next, item.driverPosition, item.isOnArmrest)
    }

    /**
     * The seat's heat button: one heating step more (positive values), back to off (0) after the
     * strongest; from ventilation it starts at the first heating step.
     */
    fun onSecondClick(item: RemoteSeatItem): RemoteSeatItem {
        val max = item.maxSeatViewValue()
        val value = item.seatViewValue
        // With max 3, value -1 goes to 1, then 2, then 3, then back to 0. With max 0, every press
        // yields 0.
        val next = when {
            value < 0 -> if (max > 0) 1 else 0
            value < max -> value + 1
            else -> 0
        }
        return RemoteSeatItem(item.seatPos, item.seatMode, next, item.driverPosition, item.isOnArmrest)
    }
}
