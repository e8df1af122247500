/*
 * Gson model with the same shape as LightsRearLeft: an optional StopLamp and LightsTurnSignal
 * under the keys StopLamp and TurnSignal.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LightsRearRight(
    @SerializedName("StopLamp")
    @Expose
    private val stopLamp: StopLamp? = null,

    @SerializedName("TurnSignal")
    @Expose
    private val turnSignal: LightsTurnSignal? = null,
) {
    /**
     * Each getter returns null if Gson found no value for its key.
     */
    fun getStopLamp() = stopLamp
    fun getTurnSignal() = turnSignal
}
