/*
 * Fills in the dialog passed to it for one terms agreement, choosing the message from the
 * agreement id. Agree goes to FragmentCallback with the agreement, and Cancel goes to
 * SplashLambda.action0.
 */
package app.splash

import app.poi.FragmentCallback
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.splash.SplashFragment
import hmns.global.server.model.profile.TermsAgreement

class TermsPopupLambda(private val agreement : TermsAgreement, private val fragment: SplashFragment) :
    (Any?) -> (Any) {
    override fun invoke(it: Any?) {
        val popup  = it as AlertDialogHelper
        // "1" and "2" pick specific messages, and any other id, including null, gets the marketing
        // message.
        popup.setMessage(when (agreement.resBody?.id) {
            "1" -> R.string.text_agree_user_terms_message
            "2" -> R.string.text_agree_location_terms_message
            else -> R.string.text_agree_marketing_terms_message
        })
        popup.setPositiveButton(R.string.action_agree_terms, FragmentCallback(
            9, fragment, agreement))
        // Cancel runs the activity's subscribeWithDisposable instead of continuing the splash
        // flow.
        popup.setNeutralButton(R.string.action_cancel, SplashLambda(fragment, SplashLambda.action0))
    }
}
