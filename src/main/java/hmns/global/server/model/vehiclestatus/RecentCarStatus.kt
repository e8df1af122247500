package hmns.global.server.model.vehiclestatus

import serialization.Exposed
import serialization.SerializedKey

import hmns.global.server.model.mqtt.Vehicle

/**
 * Serialized under the key "Vehicle", not the property name vehicle.
 */
data class RecentCarStatus(@Exposed @SerializedKey("Vehicle")  val vehicle:  Vehicle)
