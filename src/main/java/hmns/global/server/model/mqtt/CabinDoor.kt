/*
 * Splits door state into Row1 and Row2 sections, either one null when its key is absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class CabinDoor(
    @a_2
    @c_2("Row1")
    val row1: DoorRow1? = null,

    @a_2
    @c_2("Row2")
    val row2: DoorRow2? = null,
)
