/*
 * Gson model for the vehicle-to-load payload; each field is nullable, so a missing JSON key leaves
 * null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as Named

/**
 * Vehicle To Load
 */
data class VehicleToLoad(
    @Named("Mode") @Exposed val mode: Int? = null,
    @Named("DischargeLimitation") @Exposed val dischargeLimitation: DischargeLimitation? = null
) {
    /**
     * Bounds of 20.0 and 80.0 are constants only, and nothing here checks dischargeLimitation
     * against them.
     */
    companion object {
        const val DISCHARGE_LIMITATION_MAX = 80.0
        const val DISCHARGE_LIMITATION_MIN = 20.0
    }
}
