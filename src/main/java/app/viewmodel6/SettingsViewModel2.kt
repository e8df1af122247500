package app.viewmodel6

import android.app.Application
import hmns.global.mobile.repositories.VehicleRepository2
import app.push.PushRegistrar
import app.vehicle.model.PushDevice2
import hmns.global.mobile.repositories.LocationRepository
import hmns.global.server.model.base.BaseResponse

class SettingsViewModel2 : BaseViewModel {
    val pushRepository: VehicleRepository2
    val preferenceStore: PushRegistrar

    constructor(application: Application) : super(application) {
        pushRepository = VehicleRepository2(context)
        preferenceStore = PushRegistrar(context)
    }

    /**
     * The device stream goes through ValueMapper(13), then SettingsLambda mode 1;
     * loadNotificationCount follows the same chain with different modes.
     */
    fun loadDeviceList(): Pa.g {
        val device = preferenceStore.observeDevice()
        val mapper = ValueMapper(13)
        val mapped = Pa.g(device, mapper, 1)
        val lambda = SettingsLambda(this, 1)
        val function = LambdaFunction(lambda, 21)
        return Pa.g(mapped, function, 0)
    }

    fun loadNotificationCount(): Ba.AppMaybe<*> {
        val device = preferenceStore.observeDevice()
        val mapper = ValueMapper(12)
        val mapped = Pa.g(device, mapper, 1)
        val lambda = SettingsLambda(this, 2)
        val function = LambdaFunction(lambda, 20)
        // Unlike loadDeviceList, this result is passed through s() before it is returned.
        return Pa.g(mapped, function, 0).s()
    }

    /** The vehicle's location stream ([loadNotificationCount], which emits the VehicleLocation) under the name the home tab observes it by. */
    fun observeLocation(): Ba.AppMaybe<*> = loadNotificationCount()

    /** The location endpoints (final destination) the home tab reads. */
    val locationRepository = LocationRepository(providers)

    /** The final destination the server holds for the registered vehicle of the stored device. */
    fun fetchFinalDestination(): Pa.g {
        val request: (Any?) -> Any? = { device -> locationRepository.api.getFinalDestination((device as PushDevice2).registeredVehicleId) }
        val payload: (Any?) -> Any? = { response -> (response as BaseResponse<*>).data }
        return Pa.g(Pa.g(preferenceStore.observeDevice(), request, 0), payload, 1)
    }

    /**
     * The registered vehicle's valet status from the server, as the home tab fetches it on resume
     * (before it refreshes the vehicle status).
     */
    fun fetchValetSetting(): Pa.g {
        val api = (providers.third as hmns.global.mobile.api.RealApiStore).getVehicleApi()
        val request: (Any?) -> Any? = { device -> api.getValetStatus((device as PushDevice2).registeredVehicleId) }
        val payload: (Any?) -> Any? = { response -> (response as BaseResponse<*>).data }
        return Pa.g(Pa.g(preferenceStore.observeDevice(), request, 0), payload, 1)
    }
}
