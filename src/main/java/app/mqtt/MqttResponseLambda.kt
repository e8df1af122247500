/*
 * Dispatches on `kind` to run one step of the MQTT manager's flows. Kind 0 picks a disconnect
 * completable based on a view-model stage. Kinds 1 and 4 hand the host and registration responses
 * to deferred actions. Kinds 2 and 3 store the returned vehicle id. Kind 5 pushes a loading state
 * to the status subject. Kind 6 reports online state, and any other kind reports offline, both to
 * the error subject.
 */
package app.mqtt

import actions.DeferredAction
import app.logInfo
import hmns.global.server.model.mqtt.MQTTCreateVehicleInfoResponse
import hmns.global.server.model.mqtt.MQTTHostResponse
import hmns.global.server.model.mqtt.MQTTRegisterResponse
import hmns.global.server.model.mqtt.MQTTVehicleConnStateResponse

class MqttResponseLambda(val service: MqttManager, val kind: Int) : kotlin.jvm.internal.Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when(kind)
        {
            0->{
                val type = (value as nb.v_2<*>).b as BaseViewModel
                logInfo ("[MQTT Disconnection]: ${type.name}")
                when (type) {
                    // `AFTER_CONTAINER` uses the manager's disconnect completable, and
                    // `AFTER_MQTT_DISCONNECTED` wraps `ManagerAction` step 2 instead.
                    BaseViewModel.AFTER_CONTAINER -> Ka.a_2(MqttManager.disconnectCompletable(service))
                    BaseViewModel.AFTER_MQTT_DISCONNECTED -> Ka.a_2(Ka.d_2(ManagerAction(service, 2), 1))
                }
            }
            1->{
                val t = value as MQTTHostResponse
                Ka.c_2(2, DeferredAction(17, service, t))
            }
            2->{
                val t = value as MQTTCreateVehicleInfoResponse
                // Kinds 2 and 3 do the same thing. `VehicleMetaLambda` uses kind 2 to save the id
                // of a newly created vehicle.
                service.prefs.putSecureString("vehicleId", t.vehicleId)
                Unit
            }
            3->{
                val t = value as MQTTCreateVehicleInfoResponse
                service.prefs.putSecureString("vehicleId", t.vehicleId)
                Unit
            }
            4->{
                val t = value as MQTTRegisterResponse
                Ka.c_2(2, DeferredAction(18, service, t))
            }
            5->{
                service.statusSubject.onNext(LoadingState.INSTANCE)
                Unit
            }
            6->{
                val t = value as MQTTVehicleConnStateResponse
                // Only the exact string "ONLINE" counts as online. Null or any other state reports
                // offline.
                service.errorSubject.onNext(VehicleOnlineEvent(isOnline = (t.state == "ONLINE")))
                Unit
            }
            else->{
                // This branch ignores `value` and always reports offline.
                service.errorSubject.onNext(VehicleOnlineEvent(isOnline = false))
                Unit
            }
        }
    }
}
