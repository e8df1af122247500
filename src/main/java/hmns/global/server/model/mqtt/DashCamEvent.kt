/*
 * Gson model that wraps a dash camera event's optional Parking section.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashCamEvent(
    @SerializedName("Parking")
    @Expose
    val parking: Parking? = null
)
