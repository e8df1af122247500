package hmns.global.server.model.mqtt

import annotations.Exposed
import annotations.Named

/**
 * Window position status to open, open level.
 */
data class WindowPosition(
    @Named("Open") @Exposed val open: Int? = null,
    @Named("OpenLevel") @Exposed val openLevel: Int? = null
)
