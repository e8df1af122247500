package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as Named

/**
 * Window status at 1st row.
 */
data class WindowRow1(
    @Named("Driver") @Exposed val driver: WindowPosition? = null,
    @Named("Passenger") @Exposed val passenger: WindowPosition? = null
)
