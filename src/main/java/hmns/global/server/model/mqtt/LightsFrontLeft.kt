/*
 * Gson model for the front-left lights, mapping the "High", "Low" and "TurnSignal" JSON keys to
 * optional nested objects, each null when absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldKey
import com.google.gson.annotations.Expose as ItemAction

data class LightsFrontLeft(
    @field:FieldKey("High") @field:ItemAction val high: LightsHigh? = null,
    @field:FieldKey("Low") @field:ItemAction val low: LightsLow? = null,
    @field:FieldKey("TurnSignal") @field:ItemAction val turnSignal: LightsTurnSignal? = null
)
