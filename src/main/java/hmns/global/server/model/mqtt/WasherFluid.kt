package hmns.global.server.model.mqtt

import annotations.Exposed
import annotations.Named

/**
 * Washer fluid status
 */
data class WasherFluid(
    @Named("LevelLow") @Exposed val levelLow: Int? = null
) {
    companion object {
        /**
         * Value of levelLow that marks the low-level flag as on.
         */
        const val STATE_ON = 1
    }
}
