/*
 * Seats keyed "Driver" and "Passenger", each a SeatPosition, and an absent key yields null rather
 * than an empty object.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

data class SeatRow1(
    @Exposed
    @JsonKey("Driver")
    val driver: SeatPosition? = null,
    @Exposed
    @JsonKey("Passenger")
    val passenger: SeatPosition? = null,
)
