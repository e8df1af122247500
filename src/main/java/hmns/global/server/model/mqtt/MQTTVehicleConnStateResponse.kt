/*
 * Gson model of a connection-state message whose single state string stays null when the JSON has
 * no state key.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName

data class MQTTVehicleConnStateResponse(
    @ItemAction
    @SerializedName("state")
    var state: String? = null
) {
    override fun toString(): String {
        return "MQTTVehicleConnStateResponse(state=$state)"
    }
}
