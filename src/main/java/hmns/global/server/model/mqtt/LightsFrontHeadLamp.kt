/*
 * Gson model with one optional integer from "SystemWarning", and a companion that names the codes
 * 0, 1 and 2 to compare it against.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldKey
import com.google.gson.annotations.Expose as ItemAction

data class LightsFrontHeadLamp(
    @field:FieldKey("SystemWarning") @field:ItemAction val systemWarning: Int? = null
) {
    companion object {
        const val STATE_NORMAL = 0
        const val STATE_FAN_FAIL = 1
        const val STATE_LED_FAIL = 2
    }
}
