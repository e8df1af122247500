/*
 * Holds the reply to an MQTT vehicle-metadata query for Gson mapping: a list of vehicle entries,
 * each with a unit, vehicle ID, client ID and protocol list, plus a flag saying whether a vehicle
 * must be created.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MQTTGetVehicleMetaResponse(
    @SerializedName("vehicles")
    @Expose
    var vehicles: List<Vehicles> = emptyList(),
    var needToCreateVehicle: Boolean = false
) {
    /**
     * All fields have defaults, so any key missing from the JSON keeps null or an empty list.
     */
    data class Vehicles(
        @SerializedName("unit")
        @Expose
        var unit: String? = null,

        @SerializedName("vehicleId")
        @Expose
        var vehicleId: String? = null,

        @SerializedName("clientId")
        @Expose
        var clientId: String? = null,

        @SerializedName("protocols")
        @Expose
        var protocols: List<String> = emptyList()) {
        companion object {
            /**
             * These are the known unit values, but unit is a plain String and nothing here checks
             * it against them.
             */
            const val UNIT_CCU = "ccu"
            const val UNIT_TMU = "tmu"
            const val UNIT_HU = "hu"
        }
    }
}
