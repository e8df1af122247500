/*
 * Turns a push device into one MQTT (service hub) request for its active vehicle. Type DEVICEID
 * sends the vehicle id and a brand in a body through sendVehicleId, and every other type asks for
 * metadata through getVehicleMetadata with the same two values as arguments. Both paths read the
 * MQTT API and the error mapper from the owner's holder and fail with "persistence.invalid.data"
 * when the API is absent. Otherwise they map the response with MqttResponseMapper and then with
 * MapperFunction.
 */
package app.viewmodel6

import api.ServiceHubApi as MqttApi
import app.locale.FeatureFlags
import app.net.adapter.MapperFunction
import app.net.error.ErrorMapper
import app.rx.errors.ErrorSingles
import Pa.g as FlatMapSingle
import app.vehicle.model.PushDevice2
import hmns.global.mobile.repositories.MqttResponseMapper

class CarBrandRequestFunction(
        val owner: ServiceViewModel,
        val mqtt: String?,
        val token: String?,
        val type: Int
) : (Any) -> Any {
    override fun invoke(t: Any): Any {
        // The incoming value must be a PushDevice2, or the cast throws ClassCastException before
        // any request is built.
        val device = t as PushDevice2
        return when (type) {
            DEVICEID -> {
                val holder = owner.holder
                val vehicleId = device.activeVehicleId
                val mqttApi = holder.first as MqttApi?
                if (mqttApi == null) {
                    ErrorSingles.fail("persistence.invalid.data", "Not Support MQTT.")
                } else {
                    // The brand letter comes from the first feature flag that is set, checked in
                    // the order shown, and is empty when none is set.
                    val brand = when {
                        FeatureFlags.isHyundai -> "H"
                        FeatureFlags.isKia -> "K"
                        FeatureFlags.isGenesis -> "G"
                        else -> ""
                    }
                    val body = HashMap<String, Any>()
                    body["carId"] = vehicleId
                    body["brand"] = brand
                    val response = mqttApi.sendVehicleId(mqtt, token, body)
                    val mapped = FlatMapSingle(response, MqttResponseMapper(holder, 3), 1)
                    FlatMapSingle(mapped, MapperFunction(holder.second as ErrorMapper, 5), 2)
                }
            }
            else -> {
                val holder = owner.holder
                val vehicleId = device.activeVehicleId
                val mqttApi = holder.first as MqttApi?
                if (mqttApi == null) {
                    ErrorSingles.fail("persistence.invalid.data", "Not Support MQTT.")
                } else {
                    val brand = when {
                        FeatureFlags.isHyundai -> "H"
                        FeatureFlags.isKia -> "K"
                        FeatureFlags.isGenesis -> "G"
                        else -> ""
                    }
                    val response = mqttApi.getVehicleMetadata(mqtt, token, vehicleId, brand)
                    val mapped = FlatMapSingle(response, MqttResponseMapper(holder, 2), 1)
                    FlatMapSingle(mapped, MapperFunction(holder.second as ErrorMapper, 5), 2)
                }
            }
        }
    }

    companion object {
        const val DEVICEID = 0
    }
}
