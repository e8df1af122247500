/*
 * Decides from a terms agreement result whether the user must agree to terms again before the flow
 * continues to the vehicle check for vehicleId.
 */
package app.splash

import android.support.v4.media.session.h_2
import app.locale.FeatureFlags
import hmns.global.mobile.pages.splash.SplashFragment
import hmns.global.server.model.profile.TermsAgreement

class TermsCheckLambda(private val fragment: SplashFragment, private val vehicleId: String) :
    (Any?) -> (Any) {
    override fun invoke(it: Any?) {
        // A null agreement or resBody makes both comparisons false, so the flow goes straight to
        // checkVehicle.
        val agreement = it as TermsAgreement?
        if (agreement?.resBody?.country == "y"||agreement?.resBody?.reagree == "y") {
            if (FeatureFlags.termsPopup) {
                // Reaching this branch means a field compared equal to "y", so agreement is
                // non-null here.
                h_2.H(fragment, TermsPopupLambda(agreement!!, fragment))
            } else {
                fragment.openAgreeTerms(agreement!!)
            }
        } else {
            fragment.checkVehicle(vehicleId)
        }
    }
}
