/*
 * Response model with a vehicle id and two sharing counts, read and written as JSON by Gson
 * through the SerializedName and Expose annotations.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import hmns.global.server.model.base.DKCBaseResponse

import java.io.Serializable

/**
 * When a field is absent, both counts default to zero and vehicleId defaults to null.
 */
data class DKCShareAbleCheckResponse(
    @SerializedName("vehicleId")
    @Expose
    var vehicleId: String? = null,

    @SerializedName("sharedKeys")
    @Expose
    var sharedKeys: Int = 0,

    @SerializedName("sharingSessionCnt")
    @Expose
    var sharingSessionCnt: Int = 0,

    ) : DKCBaseResponse(), Serializable
