package hmns.global.mobile.repositories

import app.dispatch.ServiceBundle
import cinemo.CinemoService
import io.reactivex.rxjava3.core.SingleSource

/**
 * Logs in to the streaming service with the (client assertion, car id) pair from
 * CinemoStateZipper: a client-credentials grant for the app's [vehicleCode] client, whose answer is
 * the service token. The API is the bundle's second slot.
 */
class CinemoLoginFunction(
    private val bundle: ServiceBundle,
    private val vehicleCode: String,
    @JvmField val kind: Int
) : (Any?) -> SingleSource<*> {

    override fun invoke(value: Any?): SingleSource<*> {
        val (assertion, carId) = value as Pair<*, *>
        val api = bundle.second as CinemoService
        return api.requestCinemoToken(
            assertion as String,
            null,
            "client_credentials",
            vehicleCode,
            "urn:ietf:params:oauth:client-assertion-type:jwt-bearer",
            carId as String?
        )
    }
}
