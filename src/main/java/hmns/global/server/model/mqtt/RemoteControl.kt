package hmns.global.server.model.mqtt

import serialization.Exposed
import serialization.JsonKey

/**
 * SleepMode is a raw Int; callers must handle null separately.
 */
data class RemoteControl(
    @Exposed
    @JsonKey("SleepMode")
    val sleepMode: Int? = null,
)
