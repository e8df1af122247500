/*
 * Gson model for the driver's first-row climate data, mapping JSON keys "Blower" and "Temperature"
 * to optional nested objects.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldKey
import com.google.gson.annotations.Expose as ItemAction

data class HVACRow1Driver(
    @field:FieldKey("Blower") @field:ItemAction val blower: FrontBlower? = null,
    @field:FieldKey("Temperature") @field:ItemAction val temperature: Temperature? = null
)
