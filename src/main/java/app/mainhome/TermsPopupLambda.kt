package app.mainhome

import app.lambda.LambdaFunction
import app.popup.AlertDialogHelper
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.server.model.profile.TermsAgreement

/**
 * Configures the terms popup: the message is chosen by the agreement's id, and a
 * positive and a neutral button are added. The [AlertDialogHelper] is the popup's receiver.
 */
class TermsPopupLambda(private val agreement: TermsAgreement, private val fragment: MainHomeFragment) :
    (AlertDialogHelper) -> Unit {
    override fun invoke(helper: AlertDialogHelper) {
        // A null resBody or id, or any id besides "1" and "2", falls through to the last message.
        helper.setMessage(
            when (agreement.resBody?.id) {
                "1" -> 2131886115
                "2" -> 2131886116
                else -> 2131886117
            }
        )
        // The positive button's callback keeps this fragment and agreement for when it is pressed.
        helper.setPositiveButton(2131886419, LambdaFunction(6, fragment, agreement))
        helper.setNeutralButton(2131886435, ActivityIntentFactory.NEUTRAL_LISTENER)
    }
}
