/*
 * Holds the remote seat list and armrest flag; isSeatActive uses findSeat, so a position with no
 * seat counts as inactive, just like a seat in Init or Invalid mode.
 */
package app.remote.seat

import java.io.Serializable

data class RemoteSeatConfig(

    val seatList: List<RemoteSeatItem>,
    val supportArmrest: Boolean

) : Serializable {

    fun isSeatActive(seatPos: SeatPosition2): Boolean {

        return when (findSeat(seatPos)?.seatMode) {
            null, SeatMode.Init, SeatMode.Invalid -> false
            else -> true
        }

    }

    // 같은 위치의 시트가 여러 개면 마지막 항목을 사용한다.
    fun findSeat(seatPos: SeatPosition2): RemoteSeatItem? = seatList.findLast { it.seatPos == seatPos }

    /**
     * The generated equals still compares both fields, and this hash agrees with it: a list hash
     * of 10 with armrest support gives 311.
     */
    override fun hashCode(): Int = seatList.hashCode() * 31 + (if (supportArmrest) 1 else 0)

    override fun toString(): String = "UxMainRemoteSeat(seatList=$seatList, supportArmrest=$supportArmrest)"

}
