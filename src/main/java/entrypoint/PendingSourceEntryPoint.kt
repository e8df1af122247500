package entrypoint

import android.app.Application
import app.viewmodel6.BaseViewModel
import app.vehicle.model.Vehicle2
import app.viewmodel6.VehicleViewModel2
import io.reactivex.rxjava3.core.Single

/**
 * What the guide dialog reads its pending "do not show" flag's key from: the active vehicle's id
 * (the vehicle view-model's active vehicle), as the start-up checks read the flag (CheckFlowHandler 14).
 */
class PendingSourceEntryPoint(application: Application) : BaseViewModel(application) {
    private val vehicles = VehicleViewModel2(application)

    fun loadPendingState(): Single<String> = vehicles.loadPendingState().map { (it as Vehicle2).vehicleId }
}
