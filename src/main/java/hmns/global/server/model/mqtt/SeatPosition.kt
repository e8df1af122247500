package hmns.global.server.model.mqtt

import serialization.Exposed
import serialization.JsonKey

/**
 * Shared by both seat rows; each sub-object may be null.
 */
data class SeatPosition(
    @Exposed
    @JsonKey("Climate")
    val climate: Climate? = null,
    @Exposed
    @JsonKey("ArmRest")
    val armRest: ArmRest? = null,
)
