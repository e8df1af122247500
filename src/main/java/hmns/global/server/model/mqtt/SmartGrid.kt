/*
 * Combines nested vehicle-to-grid and vehicle-to-load objects with a real-time power reading
 * stored as a Double.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 */
data class SmartGrid(
    @Exposed
    @JsonKey("VehicleToGrid")
    val vehicleToGrid: VehicleToGrid? = null,

    @Exposed
    @JsonKey("VehicleToLoad")
    val vehicleToLoad: VehicleToLoad? = null,

    @Exposed
    @JsonKey("RealTimePower")
    val realTimePower: Double? = null,
)
