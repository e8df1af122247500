package hmns.global.server.model.mqtt

import annotations.Exposed
import annotations.Named

/**
 * Window status at 1st row.
 */
data class WindowRow1(
    @Named("Driver") @Exposed val driver: WindowPosition? = null,
    @Named("Passenger") @Exposed val passenger: WindowPosition? = null
)
