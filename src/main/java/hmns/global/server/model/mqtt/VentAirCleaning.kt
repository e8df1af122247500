package hmns.global.server.model.mqtt

import annotations.Exposed
import annotations.Named

/**
 * Air Cleaning status.
 */
data class VentAirCleaning(
    @Named("Indicator") @Exposed val indicator: Int? = null,
    @Named("SymbolColor") @Exposed val symbolColor: Int? = null
)
