/*
 * Gson model for vent data, mapping the "AirCleaning" and "FineDust" JSON keys to optional nested
 * objects, each null when absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldKey
import com.google.gson.annotations.Expose as ItemAction

data class HVACVent(
    @field:FieldKey("AirCleaning") @field:ItemAction val airCleaning: VentAirCleaning? = null,
    @field:FieldKey("FineDust") @field:ItemAction val fineDust: VentFineDust? = null
)
