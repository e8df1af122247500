/*
 * Groups the cabin sections read from JSON by Gson: each capitalized key, such as "Door" or
 * "HVAC", maps to a nested nullable object that stays null when its key is absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class Cabin(
    @a_2
    @c_2("Door")
    val door: CabinDoor? = null,

    @a_2
    @c_2("HVAC")
    val HVAC: CabinHVAC? = null,

    @a_2
    @c_2("Seat")
    val seat: CabinSeat? = null,

    @a_2
    @c_2("SteeringWheel")
    val steeringWheel: CabinSteeringWheel? = null,

    @a_2
    @c_2("Window")
    val window: CabinWindow? = null,

    @a_2
    @c_2("DashCam")
    val dashCam: CabinDashCam? = null,
)
