package hmns.global.server.model.mqtt

import serialization.Optional
import serialization.SerializedName

/**
 * Axle Position
 */
data class AxlePosition(
    /**
     * Tire
     */
    @Optional
    @SerializedName("Tire")
    val tire: AxlePositionTire? = null
)
