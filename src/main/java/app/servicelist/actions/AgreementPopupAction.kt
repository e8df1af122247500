/*
 * Fills an alert dialog builder from the first agreement. The positive button leads to
 * ServiceListDialogAction index 5 and the negative button to index 6, which call observeVehicle
 * with true and false.
 */
package app.servicelist.actions

import app.popup.AlertDialogHelper
import hmns.global.mobile.pages.main.more.servicelist.ServiceListFragment
import hmns.global.server.model.profile.Agreement

internal class AgreementPopupAction(
    private val agreement: Agreement,
    private val fragment: ServiceListFragment
) : (AlertDialogHelper) -> Unit {
    override fun invoke(b: AlertDialogHelper) {
        // An empty agreements list gives a blank title and message instead of throwing.
        b.setTitle(agreement.agreements.firstOrNull()?.title ?: "")
        b.setMessage(agreement.agreements.firstOrNull()?.content ?: "")
        b.setPositiveButton(2131887894, ServiceListDialogAction(fragment, 5))
        b.setNegativeButton(2131887893, ServiceListDialogAction(fragment, 6))
    }
}
