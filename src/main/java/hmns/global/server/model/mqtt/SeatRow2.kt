/*
 * Same shape as SeatRow1, but its two SeatPosition entries are keyed "Left" and "Right".
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

data class SeatRow2(
    @Exposed
    @JsonKey("Left")
    val left: SeatPosition? = null,
    @Exposed
    @JsonKey("Right")
    val right: SeatPosition? = null,
)
