/*
 * Gson maps the JSON keys TemperatureLevel and Status onto two nullable integers, and a missing
 * key leaves null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldName
import com.google.gson.annotations.Expose as ItemAction

data class BatteryPreCondition(
    @ItemAction
    @FieldName("TemperatureLevel") val temperatureLevel: Int? = null,
    @ItemAction
    @FieldName("Status") val status: Int? = null
)
