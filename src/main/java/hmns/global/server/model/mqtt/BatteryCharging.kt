package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName

/**
 * Battery Charging
 */
data class BatteryCharging(
    /**
     * 차량 배터리 부족 경고를 위한 차량 배터리 경고 레벨
     */
    @Optional
    @SerializedName("WarningLevel")
    val warningLevel: Int? = null,
)
