/*
 * Maps the vehicle-to-grid mode code through Gson, and no mode constants are defined for it.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class VehicleToGrid(
    @a_2
    @c_2("Mode")
    val mode: Int? = null
)
