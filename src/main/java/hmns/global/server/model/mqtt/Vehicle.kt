/*
 * Serves as the root of the vehicle status message: Gson fills each section object from its
 * matching key, and any key missing from the JSON leaves that field null. Every field carries
 * @Expose, so Gson instances that skip unexposed fields still read all of them.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class Vehicle(
    @a_2
    @c_2("Body")
    val body: Body? = null,
    @c_2("Cabin")
    @a_2
    val cabin: Cabin? = null,
    @c_2("Chassis")
    @a_2
    val chassis: Chassis? = null,
    @c_2("Drivetrain")
    @a_2
    val drivetrain: Drivetrain? = null,
    @a_2
    @c_2("DrivingReady")
    val drivingReady: Int? = null,
    @a_2
    @c_2("Electronics")
    val electronics: Electronics? = null,
    @c_2("Green")
    @a_2
    val green: Green? = null,
    @a_2
    @c_2("RemoteControl")
    val remoteControl: RemoteControl? = null,
    @c_2("Date")
    @a_2
    val date: String? = null,
) {
    /**
     * DrivingReady is compared against this value, while date stays a raw String that nothing here
     * parses.
     */
    companion object {
        const val STATE_DRIVING_READY = 1
    }
}
