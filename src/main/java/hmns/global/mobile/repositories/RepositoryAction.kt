package hmns.global.mobile.repositories

import app.vehicle.model.ClimateSetting
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function

/**
 * Steps of the repositories, by kind. Built with a repository and a kind (11) it is a request's
 * error step: the failure goes on as the app's error that the repository's error mapper makes of
 * it. Built with a value it is an action on the vehicle store: 12 stores the climate setting
 * [value]; 13 drops the stored status of the vehicle [value] (when the app switches vehicles, so
 * the new one's status is loaded afresh).
 */
class RepositoryAction private constructor(
    val kind: Int,
    private val repository: Any?,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") marker: Unit
) : Function<Any, Any>, Action {

    constructor(repository: Any?, kind: Int) : this(kind, repository, null, Unit)

    constructor(kind: Int, repository: VehicleRepository, value: Any?) : this(kind, repository as Any, value, Unit)

    override fun apply(error: Any): Any = mappedFailure(repository, error as Throwable)

    override fun run() {
        val store = (repository as VehicleRepository).vehicleDao
        when (kind) {
            12 -> store.insertVehicle(value as ClimateSetting)
            else -> (store.primary as AppDatabase).getOpenHelper().writableDatabase
                .execSQL("DELETE FROM VehicleStatusLocal WHERE vehicleId = ?", arrayOf<Any?>(value))
        }
    }
}
