/*
 * Handles both outcomes of loading customer support data for the support fragment. Index 0 formats
 * the payload into one summary text and hands it to the fragment's MoreViewModel. Any other index
 * logs the failure and passes it on with the fragment.
 */
package support

import alerts.ActionLambda
import app.locale.FeatureFlags
import com.bumptech.glide.c_2
import hmns.global.mobile.special.customersupport.CustomerSupportFragment
import hmns.global.server.model.guide.CustomerSupportPayload
import logging.logInfoException
import more.MoreViewModel

class CustomerSupportLoader(val fragment: CustomerSupportFragment, val index: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (index) {
            0 -> {
                // Index 0 expects the loaded payload; any other type makes this cast throw.
                val supportData = p0 as CustomerSupportPayload

                // Each present field adds a block ending in a blank line and each absent one adds
                // nothing, e.g. country "DE" and phone "123" alone give "DE\n\n" followed by the
                // phone label, "\n123\n\n".
                val countryName = supportData.country?.plus("\n\n") ?: ""
                val hotline = supportData.customerSupport.hotline
                val hotline1 = if (hotline != null) "${fragment.getString(2131887609)}\n$hotline\n\n" else ""
                val statementDpo = supportData.customerSupport.dpo
                val statementDpo1 = if (statementDpo != null) "${fragment.getString(2131887608)}\n$statementDpo\n\n" else ""
                val phoneNumber = supportData.customerSupport.phone
                val phoneNumber1 = if (phoneNumber != null) "${fragment.getString(2131887607)}\n$phoneNumber\n\n" else ""

                val formatted = countryName + hotline1 + statementDpo1 + phoneNumber1
                // The fragment's lazily created view model must be a MoreViewModel, or this cast
                // throws.
                val sumData = fragment.viewModelLazy.value as MoreViewModel

                sumData.summary.k(formatted)
                val enabled = FeatureFlags.enabled
            }
            else -> {
                // Any index other than 0 treats the argument as the load error.
                val cause = p0 as Throwable
                logInfoException("CustomerSupport load failed", cause)
                c_2.i0(fragment, cause, ActionLambda(8, fragment))
            }
        }
    }
}
