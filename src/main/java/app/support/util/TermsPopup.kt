/*
 * Fills in the terms popup. The agreement body's id picks the message: 1 and 2 map to the
 * third-party and affiliate terms, and any other id, or a missing body, maps to the privacy terms.
 * OK hands the agreement to FragmentCallback type 16, and cancel uses a handler that adds no
 * action.
 */
package app.support.util

import app.poi.FragmentCallback
import app.popup.AlertDialogHelper
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.server.model.profile.TermsAgreement

class TermsPopup(val agreement: TermsAgreement, val fragment: VehicleInfoFragment) : (AlertDialogHelper) -> Unit {
    override fun invoke(helper: AlertDialogHelper) {
        val messageId =
                when (agreement.getResBody()?.getId()) {
                    "1" -> R.string.vf_agreeThirdPartyTCMsg
                    "2" -> R.string.vf_agreeAffiliateTCMsg
                    else -> R.string.vf_newFeaturePrivacyTCMsg
                }

        helper.setMessage(messageId)
        helper.setPositiveButton(R.string.api_popup_ok_btn, FragmentCallback(16, fragment, agreement))
        helper.setNeutralButton(R.string.common_cancel, PopupAction.ACTION_0)
    }
}
