/*
 * Gson model for one rear side, pairing an optional StopLamp object with the LightsTurnSignal type
 * that the front group also uses.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LightsRearLeft(
    @SerializedName("StopLamp")
    @Expose
    private val stopLamp: StopLamp? = null,

    @SerializedName("TurnSignal")
    @Expose
    private val turnSignal: LightsTurnSignal? = null,
) {
    /**
     * Null when the matching key is absent.
     */
    fun getStopLamp() = stopLamp
    fun getTurnSignal() = turnSignal
}
