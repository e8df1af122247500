/*
 * Holds two optional doubles read from Amount and TripDistance, and the companion gives bounds
 * matching the ranges noted beside each field.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldName
import com.google.gson.annotations.Expose as ItemAction

data class CO2Reduction(
    @ItemAction
    @FieldName("Amount") val amount: Double? = null, // 0 ~ 6553
    @ItemAction
    @FieldName("TripDistance") val tripDistance: Double? = null // 0 ~ 6553
) {
    /**
     * This class never clamps or checks the bounds, so Gson passes values outside 0 to 6553
     * through unchanged.
     */
    companion object {
        const val AMOUNT_MAX = 6553.0
        const val AMOUNT_MIN = 0.0
        const val TRIP_DISTANCE_MAX = 6553.0
        const val TRIP_DISTANCE_MIN = 0.0
    }
}
