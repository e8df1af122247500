package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as Named

/**
 * Windshield front status.
 */
data class WindshieldFront(
    @Named("Defog") @Exposed val defog: Defog? = null,
    @Named("WasherFluid") @Exposed val washerFluid: WasherFluid? = null
)
