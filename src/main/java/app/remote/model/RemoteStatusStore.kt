package app.remote.model

import android.app.Application
import app.vehicle.model.PushDevice2
import app.vehicle.model.VehicleStatusEntity
import app.viewmodel6.DeviceStatusLambda
import app.viewmodel6.VehicleViewModel
import hmns.global.server.model.vehiclestatus.VehicleStatus
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Keeps the vehicle statuses the remote view-model receives as the phone's stored status of the registered vehicle
 * (VehicleStatusLocal, as a status over MQTT is kept); [load] gives that vehicle's stored status list, again each time
 * the table changes (DeviceStatusLambda 3), which the main screen's status helper takes in.
 */
class RemoteStatusStore(application: Application) {
    private val vehicles by lazy { VehicleViewModel(application) }

    fun save(status: Any) {
        vehicles.devicePusher.current().subscribeOn(Schedulers.io()).subscribe({ device ->
            vehicles.repository.vehicleStatusDao.insertEntity(
                VehicleStatusEntity.from((device as PushDevice2).registeredVehicleId, status as VehicleStatus))
        }, { it.printStackTrace() })
    }

    fun load(): Flowable<Any> = vehicles.devicePusher.load().toFlowable()
        .flatMap { device -> DeviceStatusLambda(vehicles, 3).invoke(device) as Flowable<Any> }
}
