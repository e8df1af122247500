/*
 * Gson model holding one optional integer read from the JSON key "RangeType", left null when the
 * key is absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldKey
import com.google.gson.annotations.Expose as ItemAction

data class HVACTemperature(
    @field:FieldKey("RangeType") @field:ItemAction val rangeType: Int? = null
) {
    /**
     * Named integer codes 0 to 4 to compare against rangeType.
     */
    companion object {
        const val STATE_OLD_SET_TEMP_DISPLAY_RANGE = 0
        const val STATE_NEW_SET_TEMP_DISPLAY_RANGE = 1
        const val STATE_RESERVED = 2
        const val STATE_ERROR = 3
        const val STATE_EU_OLD_TABLE = 4
    }
}
