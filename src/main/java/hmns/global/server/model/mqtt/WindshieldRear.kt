package hmns.global.server.model.mqtt

import annotations.Exposed
import annotations.Named

/**
 * Windshield rear status.
 */
data class WindshieldRear(
    @Named("Defog") @Exposed val defog: Defog? = null
)
