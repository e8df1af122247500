/*
 * Turns an imprint load result into the screen's text fields, or logs a failure and hands it on
 * with a reload callback. Kind 0 gets the response; other kinds get the error. Missing parts
 * become empty strings, and each present part gets its localized heading.
 */
package app.imprint

import app.LogUtils
import com.bumptech.glide.c_2
import hmns.global.R
import hmns.global.mobile.special.imprint.ImprintFragment
import hmns.global.server.model.guide.Imprint

class ImprintResultHandler(val fragment: ImprintFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val response: Imprint = it as Imprint
                val address = response.address ?: ""
                val email = response.email?.let { "${fragment.getString(R.string.imprint_email_heading)}: $it" } ?: ""
                val phone = response.phone?.let { "${fragment.getString(R.string.imprint_phone_heading)}: $it" } ?: ""
                fragment.viewModel.imprintAddressData.k(address)
                fragment.viewModel.imprintEmailData.k(email)
                fragment.viewModel.imprintPhoneData.k(phone)
                // A newline parts the contact block from the legal block only if a contact part is
                // present; for example, only an email present gives a leading newline before the
                // company, register and VAT lines, while no contact parts start the block
                // directly.
                val separator = if (address.isNotEmpty() || email.isNotEmpty() || phone.isNotEmpty()) "\n" else ""
                val company = response.company?.let { "${fragment.getString(R.string.imprint_company_heading)}: $it\n" } ?: ""
                val register = response.register?.let { "${fragment.getString(R.string.imprint_register_heading)}: $it\n" } ?: ""
                // VAT comes last, so it takes no trailing newline.
                val vat = response.vat?.let { "${fragment.getString(R.string.imprint_vat_heading)}: $it" } ?: ""
                val acknowledgement = separator + company + register + vat
                fragment.viewModel.imprintAcknowledgementsData.k(acknowledgement)
            }
            else -> {
                val throwable: Throwable = it as Throwable
                LogUtils.logInfoException("CustomerSupport load failed", throwable)
                c_2.i0(fragment, throwable) {
                    fragment.refreshImprint()
                }
            }
        }
    }
}
