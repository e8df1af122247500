package hmns.global.mobile.repositories

import app.vehicle.model.Vehicle2
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * After the vehicle has been loaded (and stored) for a profile: its climate setting (the stored one, or the
 * default the repository makes for the vehicle) is stored again with the temperature unit type of the profile
 * ([tempTypeOption]), as [MappingFunction] of [kind] 1 does, so the remote climate screens start from it.
 */
class VehicleSyncAction(
    private val tempTypeOption: Int,
    val kind: Int,
    private val repository: VehicleRepository
) : Function<Any, CompletableSource> {

    override fun apply(vehicle: Any): CompletableSource = repository.getClimateSetting((vehicle as Vehicle2).vehicleId)
        .flatMapCompletable { MappingFunction(tempTypeOption, kind, repository).apply(it) as CompletableSource }
}
