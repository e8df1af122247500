/*
 * Carries the trunk's Open value as a nullable integer, and only the value 1 has a named constant.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldName
import com.google.gson.annotations.Expose as ItemAction

data class BodyTrunk(
    @ItemAction
    @FieldName("Open") val open: Int? = null
) {
    companion object {
        const val STATE_OPEN = 1
    }
}
