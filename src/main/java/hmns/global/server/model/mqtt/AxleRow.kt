package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName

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
