package app.viewmodel6

import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.vehicle.FinalDestinationPayload
import io.reactivex.rxjava3.core.Single

/**
 * The location requests of [owner] for a vehicle id: kind 1 the car's final destination (GET …/finaldestination,
 * its payload: the car's location and the destination, as the last destination screen loads it), kind 2 the car's
 * location as the final destination call reports it (its vehicleLocation). Each gives the response's data.
 */
class SettingsLambda(private val owner: SettingsViewModel2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(vehicleId: Any?): Any? {
        val api = owner.locationRepository.api
        val id = vehicleId as String
        return when (kind) {
            1 -> Single.wrap(api.getFinalDestination(id)).map { (it as BaseResponse<*>).data }
            else -> Single.wrap(api.getFinalDestination(id))
                .map { ((it as BaseResponse<*>).data as FinalDestinationPayload).vehicleLocation }
        }
    }
}
