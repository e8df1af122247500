package hmns.global.server.model.mqtt

import serialization.Optional
import serialization.SerializedName

/**
 * Axle Row
 */
data class AxleRow(
    /**
     * Left
     */
    @Optional
    @SerializedName("Left")
    val left: AxlePosition? = null,
    
    /**
     * Right
     */
    @Optional
    @SerializedName("Right")
    val right: AxlePosition? = null
)
