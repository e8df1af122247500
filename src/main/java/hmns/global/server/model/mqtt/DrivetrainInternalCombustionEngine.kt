/*
 * Carries the engine's oil-level warning flag as a nullable Int read by Gson.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DrivetrainInternalCombustionEngine(
    @Expose
    @SerializedName("OilLevelWarning")
    val oilLevelWarning: Int? = null,
) {
    /**
     * Only the on state has a constant; null means the key was absent.
     */
    companion object {
        const val STATE_OIL_LEVEL_LAMP_ON = 1
    }
}
