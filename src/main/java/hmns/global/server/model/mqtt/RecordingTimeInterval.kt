package hmns.global.server.model.mqtt

import serialization.Exposed
import serialization.JsonKey

/**
 * Parking here is a plain Int, unlike the Parking class.
 */
data class RecordingTimeInterval(
    @Exposed
    @JsonKey("Parking")
    val parking: Int? = null,
)
