/*
 * Routes the user after the consent prompt. Accepting opens AdvertisingActivity with no extras;
 * declining opens ConsentActivity with EXTRA_IS_FROM_ADD_VEHICLE set to false.
 */
package hmns.global.mobile.special.salesforce

import hmns.global.ui.pages.consent.UxConsentAdvertisingFragment
import app.support.util.CommonUtils

class ConsentAdvertisingFragment : UxConsentAdvertisingFragment() {

    override fun onConsentAccepted() {
            CommonUtils.startActivityWithParams(
                requireActivity(),
                AdvertisingActivity::class.java)

    }

    override fun onConsentDeclined() {
            CommonUtils.startActivityWithParams(
                requireActivity(),
                ConsentActivity::class.java,
                "EXTRA_IS_FROM_ADD_VEHICLE" to false)

    }
}
