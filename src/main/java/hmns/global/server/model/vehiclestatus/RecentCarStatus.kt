/*
 * Wraps one Vehicle, which Gson maps to the JSON key "Vehicle" and marks as exposed.
 */
package hmns.global.server.model.vehiclestatus

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as SerializedKey

import hmns.global.server.model.mqtt.Vehicle

data class RecentCarStatus(@Exposed @SerializedKey("Vehicle")  val vehicle:  Vehicle)
