package app.viewmodel6

import android.app.Application
import alerts.AlertServiceHelper
import app.push.PushRegistrar
import app.vehicle.model.PushDevice2
import hmns.global.mobile.repositories.ControlDataSource
import hmns.global.server.model.alert.AlertSettings
import hmns.global.server.model.base.BaseResponse
import json.JsonConverter

/**
 * Both members are built from the same providers.
 */
class ControlAppViewModel(application: Application) : BaseViewModel(application) {
    val connectionMonitor = PushRegistrar(providers)
    val vehicleRepository = ControlDataSource(providers)

    /** The device source the notification settings read the current device from. */
    val session: PushRegistrar get() = connectionMonitor

    /**
     * Fetches the alert settings of the device's registered vehicle from the server
     * (GET …/setting/alert) and stores them where the alert screen loads them from
     * ("alert_service_key" of the alert preferences). An answer without settings stores nothing.
     */
    fun turnOnIgnitionOnTimeout(device: Any?): Ba.F_2<*> {
        val vehicleId = (device as PushDevice2).registeredVehicleId
        return vehicleRepository.inControlApi.getAlertSettings(vehicleId).g { response: BaseResponse<AlertSettings> ->
            val settings = response.data
            if (settings != null) {
                val storage = AlertServiceHelper.getInstance(getApplication()).storage
                storage.preferences.edit().putString("alert_service_key", JsonConverter().toJson(settings)).commit()
            }
            response
        }
    }
}
