package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as Named

/**
 * Window status at 2nd row.
 */
data class WindowRow2(
    @Named("Left") @Exposed val left: WindowPosition? = null,
    @Named("Right") @Exposed val right: WindowPosition? = null
)
