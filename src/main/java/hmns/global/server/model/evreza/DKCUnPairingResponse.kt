/*
 * Response model returning a vehicle id; with no SerializedName, Gson uses the property name
 * vehicleId as the JSON key.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose

import hmns.global.server.model.base.DKCBaseResponse

import java.io.Serializable

data class DKCUnPairingResponse(
    @Expose
    var vehicleId: String? = null
) : DKCBaseResponse(), Serializable
