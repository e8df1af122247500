/*
 * Gson model that wraps the brake fluid entry read from the Fluid key.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChassisBrake(
    @SerializedName("Fluid")
    @Expose
    val fluid: BrakeFluid? = null
)
