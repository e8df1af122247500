/*
 * Holds the battery management section, with conditioning as an integer code beside nested
 * remaining-battery and pre-condition objects.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GreenBatteryManagement(
        @Expose
        @SerializedName("BatteryConditioning")
        val batteryConditioning: Int? = null,

        @Expose
        @SerializedName("BatteryRemain")
        val batteryRemain: BatteryManagementBatteryRemain? = null,

        @Expose
        @SerializedName("BatteryPreCondition")
        val batteryPreCondition: BatteryPreCondition? = null

) {
    companion object {
        /**
         * Code in batteryConditioning meaning conditioning is on; no other codes are named.
         */
        const val STATE_BATTERY_CONDITIONING_ON = 1
    }
}
