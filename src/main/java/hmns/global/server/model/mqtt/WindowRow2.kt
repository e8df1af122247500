package hmns.global.server.model.mqtt

import annotations.Exposed
import annotations.Named

/**
 * Window status at 2nd row.
 */
data class WindowRow2(
    @Named("Left") @Exposed val left: WindowPosition? = null,
    @Named("Right") @Exposed val right: WindowPosition? = null
)
