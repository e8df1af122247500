package hmns.global.mobile.repositories

import app.vehicle.model.PushDevice2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * After the session (the phone's push device row, UserRepository.loadSession) has loaded for a
 * profile: the profile's vehicle becomes the device's active vehicle and the row is saved. kind
 * only names the call site.
 */
class SessionAction(
    private val repository: UserRepository,
    private val vehicleId: String?,
    val kind: Int
) : Function<Any, CompletableSource> {

    override fun apply(device: Any): CompletableSource = Completable.fromAction {
        val session = device as PushDevice2
        session.activeVehicleId = vehicleId
        repository.pushDeviceDao.insert(session)
    }
}
