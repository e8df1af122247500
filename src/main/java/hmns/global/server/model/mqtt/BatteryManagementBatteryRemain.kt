package hmns.global.server.model.mqtt

import serialization.Optional
import serialization.SerializedName

/**
 * Battery Management Battery Remain
 */
data class BatteryManagementBatteryRemain(
    @Optional
    @SerializedName("Ratio")
    val ratio: Double? = null,
)
