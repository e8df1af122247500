/*
 * Gson model for the climate block of a departure message; each property is read from the JSON key
 * named in its annotation.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName as ApiField

data class DepartureClimate(
  @field:ItemAction
  @field:ApiField(value = "Activation")
  val activation: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Defrost")
  val defrost: Int? = null,
  @field:ItemAction
  @field:ApiField(value = "Temperature")
  val temperature: String? = null,
  @field:ItemAction
  @field:ApiField(value = "TemperatureUnit")
  val temperatureUnit: Int? = null
) {

  companion object {
    /**
     * Named value 1 for the integer flags here; a key missing from the payload leaves its property
     * null, so a comparison with this constant fails.
     */
    const val STATE_DEFROST_ACTIVATE_MODE = 1
  }
}
