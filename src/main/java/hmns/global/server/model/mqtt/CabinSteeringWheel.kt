/*
 * Wraps the single Heat section of the steering wheel; heat is null when that key is missing.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class CabinSteeringWheel(
    @a_2
    @c_2("Heat")
    val heat: SteeringWheelHeat? = null,
)
