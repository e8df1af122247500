package app.viewmodel6

import android.app.Application
import app.map.actions.MapActionLambda
import app.postman.remote.MockServer
import app.push.PushRegistrar
import app.vehicle.model.VehicleStatusEntity
import hmns.global.mobile.repositories.VehicleRepository

class VehicleViewModel(application: Application) : BaseViewModel(application) {
    val devicePusher: PushRegistrar = PushRegistrar(appContext)
    val repository: VehicleRepository = VehicleRepository(appContext)
    val localDataSource: RangeClamp = RangeClamp(application)

    /** The vehicle repository under the name the status-storing step reads it by (it holds the status table). */
    val vehicleDataRepository: VehicleRepository get() = repository

    /** The same repository under the name the car status widget reads stored statuses by. */
    val vehicleStatusRepository: VehicleRepository get() = repository

    /** A stored status row (VehicleRepository.loadLatestStatus) as the entity it was read into. */
    fun toStatusEntity(latest: Any): VehicleStatusEntity = latest as VehicleStatusEntity

    fun observeLatest(): Ba.F_2<*> {
        val supplier: () -> Any? = MapActionLambda(9, this)
        val type = MockServer.LATEST_MQTT
        // The supplier's result must be a Ba.F_2; anything else throws ClassCastException here.
        return supplier.invoke() as Ba.F_2<*>
    }

    /**
     * Copies a stored status into the state holders the status screens read (DashboardViewModel kind 3, with the
     * phone's active vehicle and its id), then gives the status back.
     */
    fun applyStatus(entity: Any): Ba.F_2<Any> = Ba.F_2.of(devicePusher.load().flatMap { device ->
        val activeVehicleId = (device as app.vehicle.model.PushDevice2).activeVehicleId
        // The holders' live data are set on the main thread.
        repository.vehicleDao.findVehicle(activeVehicleId).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).map { vehicle ->
            app.charge.DashboardViewModel(3, getApplication<Application>(), listOf(entity), vehicle).invoke(activeVehicleId)
            entity
        }
    })

    /** The latest status of the registered vehicle, fetched and stored (the home tab's status refresh). */
    fun fetchVehicleStatus(): Ba.F_2<*> = observeLatest()

    /** The user's vehicles fetched and stored (the service list reloads them after a consent change). */
    fun loadVehicles() = repository.fetchVehicles(getApplication())
}
