/*
 * Maps the steering-wheel heating section of a vehicle status JSON message through Gson.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class SteeringWheelHeat(
    @c_2("RemoteControl")
    @a_2
    val remoteControl: HeatRemoteControl? = null,
    @c_2("State")
    @a_2
    val state: Int?=null
) {
    /**
     * State is compared against these two values; a null state means the key was absent.
     */
    companion object {
        const val STATE_OFF = 0
        const val STATE_ON = 1
    }
}
