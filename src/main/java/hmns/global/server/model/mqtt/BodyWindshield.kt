package hmns.global.server.model.mqtt

import annotations.FieldName
import annotations.ItemAction

/**
 * Front and rear are independent and either may be null.
 */
data class BodyWindshield(
    @ItemAction
    @FieldName("Front") val front: WindshieldFront? = null,
    @ItemAction
    @FieldName("Rear") val rear: WindshieldRear? = null
)
