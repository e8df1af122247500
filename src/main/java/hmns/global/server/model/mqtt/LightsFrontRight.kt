/*
 * Gson model for the front-right lamp group, nesting optional LightsHigh, LightsLow and
 * LightsTurnSignal objects under the JSON keys High, Low and TurnSignal.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LightsFrontRight(
    @SerializedName("High")
    @Expose
    private val high: LightsHigh? = null,

    @SerializedName("Low")
    @Expose
    private val low: LightsLow? = null,

    @SerializedName("TurnSignal")
    @Expose
    private val turnSignal: LightsTurnSignal? = null,

) {
    /**
     * Each getter returns null when its key was missing from the JSON.
     */
    fun getHigh() = high
    fun getLow() = low
    fun getTurnSignal() = turnSignal
}
