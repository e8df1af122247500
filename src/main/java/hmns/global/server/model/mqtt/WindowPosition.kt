package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as Named

/**
 * Window position status to open, open level.
 */
data class WindowPosition(
    @Named("Open") @Exposed val open: Int? = null,
    @Named("OpenLevel") @Exposed val openLevel: Int? = null
)
