/*
 * Holds fuel-system readings that Gson reads from the @SerializedName keys, with nested DTE and
 * fuel-economy objects; missing keys leave null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DrivetrainFuelSystem(
    @Expose
    @SerializedName("DTE")
    val dte: FuelSystemDTE? = null,
    @Expose
    @SerializedName("FuelLevel")
    val fuelLevel: Int? = null,
    @Expose
    @SerializedName("LowFuelWarning")
    val lowFuelWarning: Int? = null,
    @Expose
    @SerializedName("AverageFuelEconomy")
    val averageFuelEconomy: AverageFuelEconomy? = null,
) {
    /**
     * The warning flag is a raw Int, so callers compare it to these; a null value matches neither.
     */
    companion object {
        const val STATE_LOW_FUEL_WARNING_OFF = 0
        const val STATE_LOW_FUEL_WARNING_ON = 1
    }
}
