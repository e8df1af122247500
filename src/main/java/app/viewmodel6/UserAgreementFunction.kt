/*
 * Sends one terms agreement for a vehicle: the profile's userId, the given vehicleId, and a body
 * whose agreements list holds a single UserAgree built from agreementType 3 and the accept flag.
 */
package app.viewmodel6

import app.vehicle.model.UserProfile2
import hmns.global.server.model.profile.UserAgreement

class UserAgreementFunction(val owner: ProfileViewModel,
                            val vehicleId: String,
                            val accept: Boolean) : (Any) -> Any {

    val agreementType: Int = 3

    override fun invoke(t: Any): Any {
        val profile = t as UserProfile2
        val repository = owner.profileRepository
        val userId = profile.userId
        val body = HashMap<String, Any>()
        val agreements = ArrayList<Any>()
        agreements.add(UserAgreement.UserAgree(agreementType, accept))
        body["agreements"] = agreements
        return repository.termsApi.updateTermsAgreement(userId, vehicleId, body)
    }
}
