/*
 * Gson model holding one optional integer from the JSON key "Step", null when absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldKey
import com.google.gson.annotations.Expose as ItemAction

data class HeatRemoteControl(
    @field:FieldKey("Step") @field:ItemAction val step: Int? = null
)
