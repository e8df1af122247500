/*
 * Single-field JSON wrapper, and a missing "Count" key leaves count null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

data class Parking(
    @Exposed
    @JsonKey("Count")
    val count: Int? = null,
)
