package hmns.global.server.model.mqtt

import annotations.FieldName
import annotations.ItemAction

/**
 * The single glass entry is optional and stays null when not given.
 */
data class BodySunroof(
    @ItemAction
    @FieldName("Glass") val glass: SunroofGlass? = null
)
