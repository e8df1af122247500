/*
 * Gson model with two nullable integers, StopLamp and TurnSignal, read directly from the JSON keys
 * rather than from nested objects.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LightsOption(
    @SerializedName("StopLamp")
    @Expose
    private val stopLamp: Int? = null,

    @SerializedName("TurnSignal")
    @Expose
    private val turnSignal: Int? = null,
) {
    /**
     * Only one stop-lamp value is named; compare getStopLamp() with it, where null means the key
     * was absent.
     */
    companion object {
        const val STATE_STOP_LAMP_ALL_STABLE = 0
    }

    fun getStopLamp() = stopLamp
    fun getTurnSignal() = turnSignal
}
