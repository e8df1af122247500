/*
 * Gson model for a reply that carries a single vehicleId string.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the lamp models, the field is a public var, so it can be set after the object is built.
 */
data class MQTTCreateVehicleInfoResponse(
    @SerializedName("vehicleId")
    @Expose
    var vehicleId: String? = null
) {

    override fun toString() = "MQTTCreateVehicleInfoResponse(vehicleId=$vehicleId)"
}
