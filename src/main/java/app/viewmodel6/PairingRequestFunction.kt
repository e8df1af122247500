/*
 * Turns a pair into a digital key request. The pair's first value goes into the shared ref, then a
 * registration-message request (mode 0, "APPS21") or a pairing-password request (any other mode,
 * "APPS03") is created and filled by fillPairingRequestAndUserProfile.
 */
package app.viewmodel6

import hmns.global.server.model.evreza.DKCRequestPairingPWRequest
import hmns.global.server.model.evreza.DKCSendEvreZaRegistrationMessageRequest
import kotlin.jvm.internal.Ref

/**
 * Keeps the first value of the pairing pair and builds the request of the chosen interface.
 */
class PairingRequestFunction(
    private val userRef: Ref.ObjectRef<Any?>,
    private val viewModel: EvreZaViewModel,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val pairingInfo = o as Pair<*, *>
        when (mode) {
            0 -> {
                // This is stored before the request is built, so EvreZaRequestFunction, given the
                // same ref, can read it as the profile.
                userRef.element = pairingInfo.first
                val request = DKCSendEvreZaRegistrationMessageRequest()
                EvreZaViewModel.fillPairingRequestAndUserProfile(viewModel, "APPS21", pairingInfo, request)
                return request
            }
            else -> {
                userRef.element = pairingInfo.first
                val request = DKCRequestPairingPWRequest()
                EvreZaViewModel.fillPairingRequestAndUserProfile(viewModel, "APPS03", pairingInfo, request)
                return request
            }
        }
    }
}
