package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * Same two-row shape as CabinDoor and CabinWindow; both rows nullable.
 */
data class CabinSeat(
    @a_2
    @c_2("Row1")
    val row1: SeatRow1? = null,

    @a_2
    @c_2("Row2")
    val row2: SeatRow2? = null,
)
