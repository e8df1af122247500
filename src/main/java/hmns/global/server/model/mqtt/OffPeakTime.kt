/*
 * Holds an off-peak charging window read from JSON with capitalized keys: start and end as hour
 * and minute, plus a Mode number. All fields are nullable, so a missing key stays null instead of
 * becoming 0.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName

data class OffPeakTime(
    @ItemAction
    @SerializedName("EndHour")
    val endHour: Int? = null,
    @ItemAction
    @SerializedName("EndMin")
    val endMin: Int? = null,
    @ItemAction
    @SerializedName("Mode")
    val mode: Int? = null,
    @ItemAction
    @SerializedName("StartHour")
    val startHour: Int? = null,
    @ItemAction
    @SerializedName("StartMin")
    val startMin: Int? = null
) {
    /**
     * Known values of mode; a null mode equals none of them, so a missing Mode is not read as 0,
     * manual charge.
     */
    companion object{
        const val STATE_MODE_MANUAL_CHARGE = 0
        const val STATE_MODE_UNDEFINED = 1
        const val STATE_MODE_SCHEDULED_CHARGE_PEAK_TIME_USE = 2
        const val STATE_MODE_SCHEDULED_CHARGE_PEAK_TIME_ONLY = 3
    }
}
