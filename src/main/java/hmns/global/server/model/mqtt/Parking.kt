package hmns.global.server.model.mqtt

import serialization.Exposed
import serialization.JsonKey

/**
 * Count stays null when the "Count" key is absent, not zero.
 */
data class Parking(
    @Exposed
    @JsonKey("Count")
    val count: Int? = null,
)
