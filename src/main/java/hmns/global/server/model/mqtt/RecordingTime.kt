/*
 * Nests an Estimate object under the "Estimate" key, which stays null when the key is absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

data class RecordingTime(
    @Exposed
    @JsonKey("Estimate")
    val estimate: Estimate? = null,
)
