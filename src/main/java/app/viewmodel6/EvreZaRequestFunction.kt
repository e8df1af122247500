/*
 * Finishes a digital key request and sends it. The request's profileInfo is set from the user held
 * in the ref. Its identifying fields plus the constructor's frameworkType are then copied into a
 * map, and the map goes to EvreZaApi through the view model's key repository. Mode 0 sends a
 * registration message; every other mode requests a pairing password. In both cases the
 * repository's errorMapper is wrapped in an ErrorMapperFunction and combined with the API response
 * before the result is returned.
 */
package app.viewmodel6

import api.EvreZaApi
import app.errors.ErrorMapperFunction
import app.net.error.ErrorMapper
import app.vehicle.model.UserProfile2
import hmns.global.server.model.evreza.DKCBaseRequest
import hmns.global.server.model.evreza.DKCProfileInfo
import hmns.global.server.model.evreza.DKCRequestPairingPWRequest
import hmns.global.server.model.evreza.DKCRequestParingPWResponse
import hmns.global.server.model.evreza.DKCSendEvreZaRegistrationMessageRequest
import hmns.global.server.model.evreza.DKCSendEvreZaRegistrationMessageResponse
import kotlin.jvm.internal.Ref
import java.util.HashMap

/**
 * Adds the stored user profile to a digital key request and sends it.
 */
class EvreZaRequestFunction(
    private val userRef: Ref.ObjectRef<Any?>,
    private val viewModel: EvreZaViewModel,
    private val frameworkType: String,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * The input must be a DKCBaseRequest, and each branch narrows it further; a null or other type
     * throws at the cast.
     */
    override fun invoke(o: Any?): Any? {
        val baseRequest = o as DKCBaseRequest
        when (mode) {
            0 -> {
                // Mode 0 requires a DKCSendEvreZaRegistrationMessageRequest; any other mode
                // requires a DKCRequestPairingPWRequest.
                val request = baseRequest as DKCSendEvreZaRegistrationMessageRequest
                // The ref is read at call time, so it must be filled before invoke runs;
                // PairingRequestFunction does this with the pair's first value when given the same
                // ref. A null element leaves the request's existing profileInfo as it was.
                val profile = userRef.element as UserProfile2?
                if (profile != null) {
                    request.profileInfo = DKCProfileInfo(profile.name, profile.mobileNumber, profile.email)
                }
                val repository = viewModel.keyRepository
                // Only these fields and frameworkType reach the API; a null field is put into the
                // map as a null value rather than left out.
                val map = HashMap<String, Any?>()
                map["interfaceCode"] = request.interfaceCode
                map["userId"] = request.userId
                map["carId"] = request.carId
                map["deviceId"] = request.deviceId
                map["brandCd"] = request.brandCd
                map["frameworkType"] = frameworkType
                val response: Ba.F_2<DKCSendEvreZaRegistrationMessageResponse> =
                    (repository.api as EvreZaApi).sendRegistrationMessage(map)
                val errorMapper = repository.errorMapper as ErrorMapper
                val handler = ErrorMapperFunction(errorMapper, 1)
                return Pa.g(response, handler, 2).p(ab.BackgroundSchedulers.c)
            }
            else -> {
                val request = baseRequest as DKCRequestPairingPWRequest
                val profile = userRef.element as UserProfile2?
                if (profile != null) {
                    request.profileInfo = DKCProfileInfo(profile.name, profile.mobileNumber, profile.email)
                }
                val repository = viewModel.keyRepository
                val map = HashMap<String, Any?>()
                map["interfaceCode"] = request.interfaceCode
                map["userId"] = request.userId
                map["carId"] = request.carId
                map["deviceId"] = request.deviceId
                map["brandCd"] = request.brandCd
                // This is read after the optional overwrite above, so it holds the stored
                // profile's name, mobile number and email when a profile was set.
                map["profileInfo"] = request.profileInfo
                map["frameworkType"] = frameworkType
                val response: Ba.F_2<DKCRequestParingPWResponse> =
                    (repository.api as EvreZaApi).requestPairingPassword(map)
                val errorMapper = repository.errorMapper as ErrorMapper
                val handler = ErrorMapperFunction(errorMapper, 1)
                return Pa.g(response, handler, 2).p(ab.BackgroundSchedulers.c)
            }
        }
    }
}
