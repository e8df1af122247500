/*
 * Holds a nullable tank capacity from JSON, with declared limits of 0.0 to 100.0.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class FCEVFuelSystem(
        @a_2
        @c_2("TankCapacity")
        val tankCapacity: Double? = null
) {
    /**
     * Only declared; the field is never checked against them.
     */
    companion object{
        const val TANK_CAPACITY_MIN = 0.0
        const val TANK_CAPACITY_MAX = 100.0
    }
}
