package hmns.global.server.model.mqtt

import serialization.Exposed
import serialization.JsonKey

/**
 * Front row keys are Driver/Passenger; rear row uses Left/Right.
 */
data class SeatRow1(
    @Exposed
    @JsonKey("Driver")
    val driver: SeatPosition? = null,
    @Exposed
    @JsonKey("Passenger")
    val passenger: SeatPosition? = null,
)
