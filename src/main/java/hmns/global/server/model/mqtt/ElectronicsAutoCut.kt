/*
 * Holds the DeliveryMode and PowerMode integers of the auto-cut section, each null when missing.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ElectronicsAutoCut(
    @Expose
    @SerializedName("DeliveryMode")
    val deliveryMode: Int? = null,
    @Expose
    @SerializedName("PowerMode")
    val powerMode: Int? = null,
)
