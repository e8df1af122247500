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

    /** The signed-in user's stored profile and this phone's push device, the key requests' session. */
    private val userStore = hmns.global.mobile.repositories.UserRepository(providers)
    private val deviceStore = app.push.PushRegistrar(providers)

    /** The key requests' session: the stored user profile (first) and the push device (second), as [prepareRequest] reads it. */
    fun combinedSession(): Ba.F_2<Pair<Any, Any>> =
        Ba.F_2.u(userStore.getUserProfile(), deviceStore.observeDevice()) { profile, device -> Pair(profile, device) }

    /**
     * The digital key registration message of the signed-in user's vehicle (interface "APPS21"),
     * asked for with this device's key framework; [vehicleId] is the vehicle the help dialog is
     * about, for the log.
     */
    fun loadFrameworkData(vehicleId: String): Pa.g {
        app.AppUtils.logDebug("loadFrameworkData vehicleId = $vehicleId")
        val userRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val request = Pa.g(combinedSession(), PairingRequestFunction(userRef, this, 0), 1)
        val frameworkType = app.evreza.EvreZaCompat.frameworkType.name.lowercase()
        return Pa.g(request, EvreZaRequestFunction(userRef, this, frameworkType, 0), 0)
    }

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
