/*
 * Maps the JSON key "SleepMode" to a nullable Int, and no range of values is checked here.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

data class RemoteControl(
    @Exposed
    @JsonKey("SleepMode")
    val sleepMode: Int? = null,
)
