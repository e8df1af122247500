package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName

/**
 * Battery Management Battery Remain
 */
data class BatteryManagementBatteryRemain(
    @Optional
    @SerializedName("Ratio")
    val ratio: Double? = null,
)
