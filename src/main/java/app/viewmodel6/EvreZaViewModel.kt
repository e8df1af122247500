package app.viewmodel6

import android.app.Application
import api.EvreZaApi
import app.locale.FeatureFlags
import app.net.error.ErrorMapper
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2
import hmns.global.mobile.api.RealApiStore
import app.push.PushRegistrar
import evreza.compat.KeyInfo
import hmns.global.mobile.repositories.UserRepository
import hmns.global.server.model.evreza.DKCAccessProfile
import hmns.global.server.model.evreza.DKCBaseRequest
import hmns.global.server.model.evreza.DKCOwnerEvreZaInfoResponse
import hmns.global.server.model.evreza.DKCVehicleEvreZaInfoRequest
import hmns.global.server.model.evreza.DKCVehicleEvreZaInfoResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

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

    /** Where the common fields of the requests come from: the signed-in user and this phone's push device. */
    val profileRepository = UserRepository(providers)
    val deviceRepository = PushRegistrar(providers)

    /** The signed-in user's profile (first) with this phone's push device (second), as [prepareRequest] reads them. */
    @Suppress("UNCHECKED_CAST")
    fun combinedSession(): Ba.F_2<Any> = Ba.F_2.of(
        Single.zip(
            Single.wrap(profileRepository.getUserProfile() as SingleSource<Any>),
            Single.wrap(deviceRepository.observeDevice() as SingleSource<Any>)
        ) { profile, device -> Pair(profile, device) }
    )

    /** [request] with its common fields filled for the request of [interfaceCode], once the session is read. */
    fun sendRequest(interfaceCode: String, request: DKCBaseRequest): Ba.F_2<Any> =
        Ba.F_2.of(combinedSession().map { session ->
            prepareRequest(this, interfaceCode, session as Pair<*, *>, request)
            request
        })

    /** The request's common fields as the server reads them (the APIs take a map). */
    fun baseFields(request: DKCBaseRequest): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["interfaceCode"] = request.interfaceCode
        map["userId"] = request.userId
        map["carId"] = request.carId
        map["deviceId"] = request.deviceId
        map["brandCd"] = request.brandCd
        return map
    }

    /** The digital keys the server holds for the signed-in owner and the active vehicle (answered on the main thread, as the key screen shows it). */
    @Suppress("UNCHECKED_CAST")
    fun getOwnerKeyInfo(): Ba.F_2<DKCOwnerEvreZaInfoResponse> =
        Ba.F_2.of(sendRequest(OWNER_KEY_INFO, DKCBaseRequest()).flatMap { request ->
            val api = keyRepository.api ?: return@flatMap Single.error<Any>(
                app.net.error.ServiceException("persistence.invalid.data", "Not Support Digital Key."))
            Single.wrap(api.getOwnerEvreZaInfo(baseFields(request as DKCBaseRequest) as Map<String, Any>) as SingleSource<Any>)
                .onErrorResumeNext { e -> Single.wrap(keyRepository.errorMapper.toSingleDefault(e) as SingleSource<Any>) }
        }.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()) as SingleSource<DKCOwnerEvreZaInfoResponse>)

    /**
     * Tells the server the phone's keys ([keyInfos], from the key framework) and gives what it
     * holds for the vehicle.
     */
    @Suppress("UNCHECKED_CAST")
    fun getVehicleKeyInfo(keyInfos: Array<KeyInfo>): Ba.F_2<DKCVehicleEvreZaInfoResponse> {
        val body = DKCVehicleEvreZaInfoRequest()
        for (key in keyInfos) {
            val access = key.accessProfile
            body.keyInfo.add(
                // In the order of the base key info's fields (id, status, profile, friendly name, not before, not after).
                DKCVehicleEvreZaInfoRequest.EvreZaInfo(
                    key.evreZaId,
                    key.status,
                    key.vehicleId ?: "",
                    key.keyType ?: "",
                    access?.let { DKCAccessProfile(if (it.standard) it.accessLevel else 0, it.proprietaryAccessData?.joinToString("") { b -> "%02x".format(b) }) },
                    key.friendlyName,
                    key.notBeforeTime,
                    key.notAfterTime
                )
            )
        }
        return Ba.F_2.of(sendRequest(VEHICLE_KEY_INFO, body).flatMap { request ->
            val api = keyRepository.api ?: return@flatMap Single.error<Any>(
                app.net.error.ServiceException("persistence.invalid.data", "Not Support Digital Key."))
            val map = baseFields(request as DKCBaseRequest)
            map["keyInfo"] = body.keyInfo
            Single.wrap(api.getVehicleEvreZaInfo(map as Map<String, Any>) as SingleSource<Any>)
                .onErrorResumeNext { e -> Single.wrap(keyRepository.errorMapper.toSingleDefault(e) as SingleSource<Any>) }
        }.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()) as SingleSource<DKCVehicleEvreZaInfoResponse>)
    }

    /**
     * Registers the fetched digital [keyInfos] as this device's keys: they are sent to the server as
     * the vehicle key info (interface "APPS05"); completes once the server has answered.
     */
    fun registerDeviceKeys(keyInfos: Array<KeyInfo>): io.reactivex.rxjava3.core.Completable =
        getVehicleKeyInfo(keyInfos).ignoreElement()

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
        /** The interface codes of the owner key and the vehicle key lookups. */
        const val OWNER_KEY_INFO = "APPS01"
        const val VEHICLE_KEY_INFO = "APPS05"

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
