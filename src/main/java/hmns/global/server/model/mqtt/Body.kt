package hmns.global.server.model.mqtt

import annotations.FieldName
import annotations.ItemAction

/**
 * Every part defaults to null, so an instance may hold any subset of the five parts.
 */
data class Body(
    @ItemAction
    @FieldName("Hood") val hood: BodyHood? = null,
    @ItemAction
    @FieldName("Lights") val lights: BodyLights? = null,
    @ItemAction
    @FieldName("Sunroof") val sunroof: BodySunroof? = null,
    @ItemAction
    @FieldName("Trunk") val trunk: BodyTrunk? = null,
    @ItemAction
    @FieldName("Windshield") val windshield: BodyWindshield? = null
)
