package hmns.global.mobile.repositories

import api.DeviceSettingApi
import api.NotificationApi
import app.push.PushRegistrar
import app.support2.AppHelper
import app.vehicle.model.PushDevice2
import hmns.global.server.model.auth.PushDevice
import hmns.global.server.model.base.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import app.push.tasks.CallbackHandler
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID
import io.reactivex.rxjava3.functions.Function

/**
 * The steps of this phone's push registration (the PushDevice row: its uuid, the device id the
 * push server gave, the push token and vehicle the app has and the ones the server has), by kind:
 * 9 makes a new row with a fresh uuid and the phone's push token, 10 stores it; 2, 6 and 11 make sure the server knows the
 * phone (a row without a device id is registered with its push token and gets one); 3, 7 and 12
 * tell the server of a push token or vehicle it does not have yet (7 as a completable), and the
 * row records them as registered once the server accepts them; 5 asks the server for the
 * phone's language setting; 4 is the error step of a request (the app's error for the failure,
 * as a completable).
 */
class PushDeviceFlow(private val repository: Any, val kind: Int) : Function<Any, Any>, Ba.AuthCallback {

    private val registrar: PushRegistrar get() = repository as PushRegistrar
    private val notificationApi: NotificationApi get() = registrar.notificationApi as NotificationApi
    private val dao: AppHelper get() = registrar.tokenDao as AppHelper

    /** Kind 9: a new row for this phone; the messaging client's token task hands it on with its push token (CallbackHandler). */
    override fun parseSvmData(emitter: io.reactivex.rxjava3.core.SingleEmitter<Any>) {
        val device = PushDevice2()
        device.uuid = UUID.randomUUID().toString()
        val listener = CallbackHandler(13, emitter, device)
        FirebaseMessaging.getInstance().token.addOnCompleteListener({ it.run() }) { listener.onComplete(it) }
    }

    override fun apply(t: Any): Any = when (kind) {
        4 -> Completable.error(repositoryErrorMapper(repository)?.toServiceException(t as Throwable) ?: t as Throwable)
        5 -> (registrar.deviceApi as DeviceSettingApi).getLanguageSetting((t as PushDevice2).deviceId)
        10 -> save(t as PushDevice2)
        2, 6, 11 -> ensureRegistered(t as PushDevice2)
        3 -> updateRegistration(t as PushDevice2).blockingGet()
        7 -> Completable.fromSingle(updateRegistration(t as PushDevice2))
        12 -> updateRegistration(t as PushDevice2)
        else -> throw IllegalStateException("Unknown kind $kind")
    }

    private fun save(device: PushDevice2): PushDevice2 {
        dao.insert(device)
        return device
    }

    /** The row as it is once the push server knows the phone. */
    private fun ensureRegistered(device: PushDevice2): SingleSource<Any> {
        if (device.deviceId != null) return Single.just(device)
        val body = HashMap<String, Any>()
        body["uuid"] = device.uuid ?: ""
        body["pushRegId"] = device.activePushToken ?: ""
        body["pushType"] = "GCM"
        // The service id header is set by the header interceptor.
        return Single.wrap(notificationApi.registerPushDevice("", body) as SingleSource<BaseResponse<PushDevice>>)
            .map { response ->
                device.deviceId = requireNotNull(response.data) { "The push server gave no device id." }.deviceId
                device.registeredPushToken = device.activePushToken
                save(device)
            }
    }

    /** Tells the server of the phone's push token and vehicle when they changed since the last time. */
    private fun updateRegistration(device: PushDevice2): Single<Any> {
        val changed = device.activePushToken != device.registeredPushToken ||
            device.activeVehicleId != device.registeredVehicleId
        if (!changed || device.deviceId == null) return Single.just(device)
        val body = HashMap<String, Any>()
        device.activePushToken?.let { body["pushRegId"] = it }
        device.activeVehicleId?.let { body["vehicleId"] = it }
        return Single.wrap(notificationApi.updateDeviceRegistration(device.deviceId, body) as SingleSource<Any>)
            .flatMap { checkedResponse(it) }
            .map {
                device.registeredPushToken = device.activePushToken
                device.registeredVehicleId = device.activeVehicleId
                save(device)
            }
    }
}
