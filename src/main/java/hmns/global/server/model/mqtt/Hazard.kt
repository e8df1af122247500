/*
 * Gson model holding one optional integer from the JSON key "Alert", null when absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldKey
import com.google.gson.annotations.Expose as ItemAction

data class Hazard(
    @field:FieldKey("Alert") @field:ItemAction val alert: Int? = null
)
