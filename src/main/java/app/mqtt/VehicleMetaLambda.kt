/*
 * Handles a vehicle-meta response for one vehicle number and tid. It stores the ccu client id,
 * picks a vehicle id to store, and returns a completable. If no usable id is found, or the
 * response already asks for creation, the completable sends a create request built by
 * `CarBrandRequestFunction` in mode 0 and stores the new id through `MqttResponseLambda` kind 2.
 * Otherwise it returns `Ka.j_2.d`.
 */
package app.mqtt

import hmns.global.mobile.repositories.FunctionAdapter
import hmns.global.server.model.mqtt.MQTTGetVehicleMetaResponse
import app.viewmodel6.CarBrandRequestFunction
import app.viewmodel6.LambdaAdapter

import java.util.Objects

class VehicleMetaLambda(val service:MqttManager, val vehicleNo:String, val tid:String) : kotlin.jvm.internal.Lambda<Any>(1), Function1<Any,Any>{
    override fun invoke(value:Any):Any
    {
        val response = value as MQTTGetVehicleMetaResponse
        var vehicleIdCcu: String? = null
        var vehicleIdTmu: String? = null

        // When several entries share a unit, the last one wins. The ccu client id is written for
        // each ccu entry, even one whose vehicle id is empty.
        for (tp in response.vehicles) {
            when {
                Objects.equals(tp.unit, "ccu") -> {
                    service.prefs.putSecureString(
                        "vehicleCCUClientId",
                        tp.clientId
                    )
                    vehicleIdCcu = tp.vehicleId
                }
                Objects.equals(tp.unit, "tmu") -> {
                    vehicleIdTmu = tp.vehicleId
                }
            }
        }
        // The ccu id takes precedence over the tmu id, and an empty string counts as absent. For
        // example, ccu "" with tmu "V1" stores "V1".
        if (vehicleIdCcu != null && vehicleIdCcu.length > 0) {
            service.prefs.putSecureString(
                "vehicleId",
                vehicleIdCcu
            )
        } else if (vehicleIdTmu != null && vehicleIdTmu.length > 0) {
            service.prefs.putSecureString(
                "vehicleId",
                vehicleIdTmu
            )
        } else {
            // The flag may already be true in the response itself. In that case creation still
            // runs even after an id was stored above.
            response.needToCreateVehicle = true
        }
        val completable: Ba.b_2
        if (response.needToCreateVehicle) {
            val settingsStore = service.settingsStore
            val session = settingsStore.pushRegistrar.current()
            val brandRequest = CarBrandRequestFunction(settingsStore, vehicleNo, tid, 0)
            val createRequest = Pa.g(session, LambdaAdapter(brandRequest, 23), 0)
            val storeVehicleId = FunctionAdapter(MqttResponseLambda(service, 2), 23)
            val created = Pa.g(createRequest, storeVehicleId, 1)
            completable = Ka.c_2(4, created)
        } else {
            completable = Ka.j_2.d
        }
        return completable
    }
}
