package request

import hmns.global.mobile.repositories.VehicleRepository
import io.reactivex.rxjava3.functions.Action

/**
 * Sends the vehicle's new nickname to the server once the screen has its answer: a blocking
 * profile update for [vehicleId] run as a completable's action (an error fails the completable).
 * [kind] tells the call sites apart.
 */
class VehicleRequest(
    val kind: Int,
    private val repository: VehicleRepository,
    private val vehicleId: String,
    private val nickname: String
) : Action {

    override fun run() {
        val body = HashMap<String, Any>()
        body["nickname"] = nickname
        repository.vehicleApi.updateVehicleProfile(vehicleId, body).blockingGet()
    }
}
