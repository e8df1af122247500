package hmns.global.server.model.mqtt

import serialization.Optional
import serialization.SerializedName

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
