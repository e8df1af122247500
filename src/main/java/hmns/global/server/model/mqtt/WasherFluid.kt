/*
 * Gson model holding a single nullable washer fluid flag.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as Named

/**
 * Washer fluid status
 */
data class WasherFluid(
    @Named("LevelLow") @Exposed val levelLow: Int? = null
) {
    /**
     * Compare the Int levelLow with STATE_ON; null means the key was absent.
     */
    companion object {
        const val STATE_ON = 1
    }
}
