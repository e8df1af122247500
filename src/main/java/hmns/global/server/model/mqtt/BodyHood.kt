/*
 * Wraps one nullable integer under the JSON key Open, and the companion constants name its two
 * known values, 0 and 1.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldName
import com.google.gson.annotations.Expose as ItemAction

data class BodyHood(
    @ItemAction
    @FieldName("Open") val open: Int? = null
) {
    companion object {
        const val STATE_OFF = 0
        const val STATE_ON = 1
    }
}
