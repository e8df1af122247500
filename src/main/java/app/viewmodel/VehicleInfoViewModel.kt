package app.viewmodel

import android.app.Application
import app.push.PushRegistrar
import app.vehicle.model.PushDevice2
import app.viewmodel6.BaseViewModel
import io.reactivex.rxjava3.core.Single

/** The registered vehicle as the remote controller keys its per-vehicle settings by. */
class VehicleInfoViewModel(application: Application) : BaseViewModel(application) {
    val pushRegistrar = PushRegistrar(providers)

    /** The active vehicle's id (the key of its per-vehicle "do not show" flags); empty when none is active. */
    fun vehicleKey(): Single<String> =
        Single.wrap(pushRegistrar.observeDevice()).map { (it as PushDevice2).activeVehicleId ?: "" }
}
