/*
 * Kind 0 closes the Salesforce detail dialog and ignores the argument. Any other kind uses Glide
 * to load the given URL into the dialog's icon view.
 */
package app.messages

import com.bumptech.glide.Glide
import hmns.global.ui.pages.notification.UxSalesforceNotificationDetailDialog

class SalesforceDetailCallback(
    private val dialog: UxSalesforceNotificationDetailDialog,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                // A null URL leaves the icon view unchanged, and an argument that is not a String
                // throws ClassCastException.
                val url = value as String?
                if (url != null) {
                    Glide.with(dialog.requireContext())
                        .load(url)
                        .into(dialog.binding.iconView)
                }
            }
        }
    }
}
