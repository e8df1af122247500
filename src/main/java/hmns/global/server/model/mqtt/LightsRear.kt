/*
 * Gson model grouping the rear lamps into optional LightsRearLeft and LightsRearRight objects
 * under the JSON keys Left and Right.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LightsRear(
    @SerializedName("Left")
    @Expose
    private val left: LightsRearLeft? = null,

    @SerializedName("Right")
    @Expose
    private val right: LightsRearRight? = null,
) {
    /**
     * Either side is null when its key is missing.
     */
    fun getLeft() = left
    fun getRight() = right
}
