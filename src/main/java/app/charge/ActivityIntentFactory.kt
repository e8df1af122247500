package app.charge

import app.account.LanguageSaveFailureAction
import app.popup.AlertDialogHelper
import hmns.global.R
import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment

/**
 * The popup of a failed customer care language save (kind 16): the error's message, a confirm
 * button that saves [languageCode] again and a cancel button.
 */
class ActivityIntentFactory(
    val kind: Int,
    val fragment: CustomerCareLanguageFragment,
    val error: Throwable,
    val languageCode: String
) : (AlertDialogHelper) -> Unit {
    override fun invoke(helper: AlertDialogHelper) {
        helper.setMessage(error.message ?: error.toString())
        helper.setPositiveButton(R.string.confirm, LanguageSaveFailureAction(fragment, languageCode, 1))
        helper.setNegativeButton(R.string.cancel) { dialog -> dialog.dismiss() }
    }
}
