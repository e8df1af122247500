/*
 * Handles a failed customer-care language save. Kind 0 logs the error and hands h_2.H an
 * ActivityIntentFactory that holds the fragment, the error and languageCode. Any other kind saves
 * again.
 */
package app.account

import android.content.DialogInterface
import android.support.v4.media.session.h_2
import app.charge.ActivityIntentFactory
import util.AppUtils
import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment

class LanguageSaveFailureAction(
    val fragment: CustomerCareLanguageFragment,
    val languageCode: String,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val throwable = result as Throwable
                AppUtils.logInfoException("saveCustomerCareLanguage failed.", throwable)
                h_2.H(
                    fragment,
                    ActivityIntentFactory(16, fragment, throwable, languageCode)
                )
            }
            else -> {
                val dialog = result as DialogInterface
                // Calls saveLanguage again with the languageCode captured at construction, and
                // nothing here limits how many times this repeats.
                CustomerCareLanguageFragment.saveLanguage(fragment, languageCode)
            }
        }
    }
}
