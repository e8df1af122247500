package hmns.global.server.model.mqtt

import annotations.Exposed
import annotations.Named

/**
 * Windshield front status.
 */
data class WindshieldFront(
    @Named("Defog") @Exposed val defog: Defog? = null,
    @Named("WasherFluid") @Exposed val washerFluid: WasherFluid? = null
)
