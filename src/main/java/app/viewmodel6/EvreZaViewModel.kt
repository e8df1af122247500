package app.viewmodel6

import android.app.Application
import api.EvreZaApi
import app.locale.FeatureFlags
import app.net.error.ErrorMapper
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2
import hmns.global.mobile.api.RealApiStore
import hmns.global.server.model.evreza.DKCBaseRequest

/**
 * The digital key view model: the digital key server API with the error mapper its requests go
 * through, and the common fields (interface code, user, vehicle, device, brand) every digital key
 * request carries, taken from the signed-in user's profile and the active device.
 */
class EvreZaViewModel(application: Application) : BaseViewModel(application) {

    /** The digital key server API (null where the build does not serve it) and its error mapper. */
    class KeyRepository(@JvmField val api: EvreZaApi?, @JvmField val errorMapper: ErrorMapper)

    val keyRepository = KeyRepository((providers.third as RealApiStore).getEvreZaApi(), providers.first as ErrorMapper)

    /** The same repository under the name the more menu uses. */
    val repository: KeyRepository
        get() = keyRepository

    companion object {
        /** The brand code the digital key server knows this build's brand by (null for none). */
        @JvmStatic
        fun brandCode(): String? = when {
            FeatureFlags.BRAND_H -> "H"
            FeatureFlags.BRAND_K -> "K"
            FeatureFlags.BRAND_G -> "G"
            else -> null
        }

        /**
         * Fills the common fields of [request] for the request of [interfaceCode]: the user from
         * the session pair's profile (first), the vehicle and device from its device (second).
         */
        @JvmStatic
        fun prepareRequest(viewModel: EvreZaViewModel, interfaceCode: String, session: Pair<*, *>, request: DKCBaseRequest) {
            val profile = session.first as UserProfile2?
            val device = session.second as PushDevice2?
            request.interfaceCode = interfaceCode
            request.userId = profile?.userId
            request.carId = device?.activeVehicleId
            request.deviceId = device?.deviceId
            request.brandCd = brandCode()
        }

        /** The pairing requests' form of [prepareRequest]; the caller keeps the profile for the request's profile info. */
        @JvmStatic
        fun fillPairingRequestAndUserProfile(viewModel: EvreZaViewModel, interfaceCode: String, session: Pair<*, *>, request: DKCBaseRequest) {
            prepareRequest(viewModel, interfaceCode, session, request)
        }
    }
}
