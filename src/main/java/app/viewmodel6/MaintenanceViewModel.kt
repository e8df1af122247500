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

    /** The vehicle repository, as the report screen reads the device (its vehicle id) from it. */
    val repository: VehicleRepository get() = vehicleRepository

    /** The device store, as the diagnosis history screen reads the device from it. */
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
