package hmns.global.server.model.mqtt

import app.serialization.ItemAction
import app.serialization.SerializedName

/**
 * State is null when absent. Unlike the connect models, this is not Serializable.
 */
data class MQTTVehicleConnStateResponse(
    @ItemAction
    @SerializedName("state")
    var state: String? = null
) {
    override fun toString(): String {
        return "MQTTVehicleConnStateResponse(state=$state)"
    }
}
