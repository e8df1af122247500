package hmns.global.mobile.repositories

import app.vehicle.model.ClimateSetting
import app.vehicle.model.Vehicle2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * After the vehicle has been loaded (and stored) for a profile: its climate setting is stored with
 * the temperature unit type of the profile ([tempTypeOption]), so the remote climate screens start
 * from it. kind only names the call site.
 */
class VehicleSyncAction(
    private val tempTypeOption: Int,
    val kind: Int,
    private val repository: VehicleRepository
) : Function<Any, CompletableSource> {

    override fun apply(vehicle: Any): CompletableSource = Completable.fromAction {
        val setting = ClimateSetting((vehicle as Vehicle2).vehicleId)
        setting.hvacTempType = tempTypeOption
        repository.vehicleDao.insertVehicle(setting)
    }
}
