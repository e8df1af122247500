/*
 * Here "Parking" maps to a plain Int, not to the Parking class with its Count field.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

data class RecordingTimeInterval(
    @Exposed
    @JsonKey("Parking")
    val parking: Int? = null,
)
