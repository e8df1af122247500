/*
 * Holds a state string read from the JSON key state; it stays null if absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName

data class MQTTVehicleConnectionResponse(
    @SerializedName("state")
    var state: String? = null
) {
    override fun toString(): String {
        return "MQTTVehicleConnectionResponse(state=$state)"
    }
}
