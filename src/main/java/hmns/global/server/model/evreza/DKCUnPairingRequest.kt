/*
 * Request model carrying one optional chnnl value, which Gson serializes under the same JSON key.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DKCUnPairingRequest(
    @SerializedName("chnnl")
    @Expose
    var chnnl: String? = null
) : DKCBaseRequest(), Serializable
