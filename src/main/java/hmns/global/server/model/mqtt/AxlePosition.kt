package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName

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
