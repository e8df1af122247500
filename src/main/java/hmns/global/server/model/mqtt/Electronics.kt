/*
 * Groups four optional nested sections of a Gson-parsed message: auto-cut, battery, fob and power
 * supply.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can call.
 */
data class Electronics(
    @Expose
    @SerializedName("AutoCut")
    val autoCut: ElectronicsAutoCut? = null,
    @Expose
    @SerializedName("Battery")
    val battery: ElectronicsBattery? = null,
    @Expose
    @SerializedName("FOB")
    val fob: ElectronicsFOB? = null,
    @Expose
    @SerializedName("PowerSupply")
    val powerSupply: ElectronicsPowerSupply? = null,
)
