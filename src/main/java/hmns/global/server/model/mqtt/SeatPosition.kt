/*
 * Groups a Climate and an ArmRest object for one seat, and SeatRow1 and SeatRow2 use it for every
 * seat they hold.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

data class SeatPosition(
    @Exposed
    @JsonKey("Climate")
    val climate: Climate? = null,
    @Exposed
    @JsonKey("ArmRest")
    val armRest: ArmRest? = null,
)
