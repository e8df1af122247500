/*
 * Holds nullable Parking and ParkingMaxSoC integers from the matching JSON keys; absent keys leave
 * null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class Estimate(
        @a_2
        @c_2("Parking")
        val parking: Int? = null,
        @a_2
        @c_2("ParkingMaxSoC")
        val parkingMaxSoC: Int? = null
)
