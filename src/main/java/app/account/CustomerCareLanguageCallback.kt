/*
 * Handles the results of loading the customer-care language for CustomerCareLanguageFragment, as
 * one Function1 whose kind picks the branch.
 */
package app.account

import android.content.DialogInterface
import util.AppUtils
import app.vehicle.model.UserProfile2
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment

class CustomerCareLanguageCallback(
    val fragment: CustomerCareLanguageFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (kind) {
            // Kinds 0 and 2 differ only in that kind 2 also calls finishLoading. A null profile
            // passes a null lang to showLanguages.
            0 -> {
                CustomerCareLanguageFragment.showLanguages(fragment, (result as UserProfile2?)?.lang)
            }
            1 -> {
                // The error is logged and passed to c_2.i0, and unlike kind 3 this branch never
                // calls finishLoading.
                val throwable = result as Throwable
                AppUtils.logInfoException("fetchCustomerCareLanguage load failed.", throwable)
                c_2.i0(fragment, throwable, null)
            }
            2 -> {
                CustomerCareLanguageFragment.showLanguages(fragment, (result as UserProfile2?)?.lang)
                fragment.finishLoading()
            }
            3 -> {
                val throwable = result as Throwable?
                fragment.finishLoading()
            }
            else -> {
                // Any kind above 3 expects a DialogInterface and writes the fragment's stored
                // customerCareLanguage back into the language item.
                val dialog = result as DialogInterface
                fragment.binding.languageItem.value = fragment.customerCareLanguage
            }
        }
    }
}
