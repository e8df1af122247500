/*
 * Pairs optional Front and Rear windshield objects read from the JSON keys of the same names.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldName
import com.google.gson.annotations.Expose as ItemAction

data class BodyWindshield(
    @ItemAction
    @FieldName("Front") val front: WindshieldFront? = null,
    @ItemAction
    @FieldName("Rear") val rear: WindshieldRear? = null
)
