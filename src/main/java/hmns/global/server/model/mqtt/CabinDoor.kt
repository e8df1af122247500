package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * Only two door rows are modelled; either row may be null.
 */
data class CabinDoor(
    @a_2
    @c_2("Row1")
    val row1: DoorRow1? = null,

    @a_2
    @c_2("Row2")
    val row2: DoorRow2? = null,
)
