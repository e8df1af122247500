/*
 * Holds the fob's LowBattery flag as a nullable Int.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ElectronicsFOB(
    @Expose
    @SerializedName("LowBattery")
    val lowBattery: Int? = null,
) {
    /**
     * Only the value 1 has a name; null means the key was absent.
     */
    companion object {
        const val STATE_RECENT_FOB_IS_IN_DISCHARGE_WARNING_VOLTAGE_LEVEL = 1
    }
}
