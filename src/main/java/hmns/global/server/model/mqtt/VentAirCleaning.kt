package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as Named

/**
 * Air Cleaning status.
 */
data class VentAirCleaning(
    @Named("Indicator") @Exposed val indicator: Int? = null,
    @Named("SymbolColor") @Exposed val symbolColor: Int? = null
)
