package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName

/**
 * Arm Rest
 */
data class ArmRest(
    /**
     * 팔걸이 난방
     */
    @Optional
    @SerializedName("Heat")
    val heat: Int? = null
)
