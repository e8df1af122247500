package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as Named

/**
 * Windshield rear status.
 */
data class WindshieldRear(
    @Named("Defog") @Exposed val defog: Defog? = null
)
