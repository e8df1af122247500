package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

data class FCEVFuelSystem(
        @a_2
        @c_2("TankCapacity")
        val tankCapacity: Double? = null
) {
    /**
     * Inclusive bounds for tankCapacity; the constructor accepts values outside them.
     */
    companion object{
        const val TANK_CAPACITY_MIN = 0.0
        const val TANK_CAPACITY_MAX = 100.0
    }
}
