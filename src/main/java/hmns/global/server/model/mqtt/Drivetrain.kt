/*
 * Groups the fuel-system and combustion-engine parts of a Gson-parsed message; each stays null
 * when its JSON key is absent.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Drivetrain(
    @Expose
    @SerializedName("FuelSystem")
    val fuelSystem: DrivetrainFuelSystem? = null,
    @Expose
    @SerializedName("InternalCombustionEngine")
    val internalCombustionEngine: DrivetrainInternalCombustionEngine? = null,
)
