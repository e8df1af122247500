package app.viewmodel6

import android.app.Application
import hmns.global.mobile.repositories.ControlDataSource
import hmns.global.mobile.repositories.VehicleRepository
import app.push.PushRegistrar

class MaintenanceViewModel : BaseViewModel {
    val vehicleRepository: VehicleRepository
    val maintenanceRepository: ControlDataSource
    val preferenceStore: PushRegistrar

    /** The vehicle repository, under the name the monthly report step reads it by (its API serves the report). */
    val reportRepository: VehicleRepository get() = vehicleRepository

    /** The device store, under the names the report screens read the device (its vehicle id) by. */
    val repository: PushRegistrar get() = preferenceStore
    val historyRepository: PushRegistrar get() = preferenceStore

    /**
     * Each instance builds its own repositories from the base context; MaintenanceLambda reaches
     * them through these public fields.
     */
    constructor(application: Application) : super(application) {
        vehicleRepository = VehicleRepository(context)
        maintenanceRepository = ControlDataSource(context)
        preferenceStore = PushRegistrar(context)
    }

}
