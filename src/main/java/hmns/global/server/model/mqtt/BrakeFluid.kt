/*
 * Holds one nullable Warning integer, and STATE_ON names 1, the only value given a constant here.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldName
import com.google.gson.annotations.Expose as ItemAction

data class BrakeFluid(
    @ItemAction
    @FieldName("Warning") val warning: Int? = null
) {
    companion object {
        const val STATE_ON = 1
    }
}
