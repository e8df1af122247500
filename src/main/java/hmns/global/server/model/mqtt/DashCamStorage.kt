/*
 * Gson model that holds a dash camera storage operation state as a nullable integer.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashCamStorage(
    @SerializedName("OperationState")
    @Expose
    val operationState: Int? = null
)
