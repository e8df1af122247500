/*
 * Gson model for dash camera recording, with optional Time and TimeInterval sections that stay
 * null when their keys are absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashCamRecording(
    @SerializedName("Time")
    @Expose
    val time: RecordingTime? = null,

    @SerializedName("TimeInterval")
    @Expose
    val timeInterval: RecordingTimeInterval? = null
)
