package hmns.global.server.model.mqtt

import serialization.Exposed
import serialization.JsonKey

/**
 * Estimate stays null whenever the payload omits the "Estimate" key.
 */
data class RecordingTime(
    @Exposed
    @JsonKey("Estimate")
    val estimate: Estimate? = null,
)
