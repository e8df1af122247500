package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName

/**
 * Each reading is null when the message omits it; unit is an integer code.
 */
data class AverageFuelEconomy(
    /**
     * 1회 주행 시 연비
     */
    @Optional
    @SerializedName("Drive")
    val drive: Double? = null,
    
    /**
     * 연료 충전 후 연비
     */
    @Optional
    @SerializedName("AfterRefuel")
    val afterRefuel: Double? = null,
    
    /**
     * 누적 연비
     */
    @Optional
    @SerializedName("Accumulated")
    val accumulated: Double? = null,
    
    /**
     * 연비 단위
     */
    @Optional
    @SerializedName("Unit")
    val unit: Int? = null,
)
