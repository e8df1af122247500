/*
 * Holds the dash camera's Event, Storage and Recording sections; any section missing from the JSON
 * stays null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class CabinDashCam(
    @a_2
    @c_2("Event")
    val event: DashCamEvent? = null,

    @a_2
    @c_2("Storage")
    val storage: DashCamStorage? = null,

    @a_2
    @c_2("Recording")
    val recording: DashCamRecording? = null
)
