/*
 * A function callback for ServiceListFragment whose index picks the reaction. Error indices show
 * the error and either rebuild the list with no items or reset the gathering status. The other
 * indices save settings, finish the activity, set up a confirmation dialog, observe the vehicle
 * with a true or false flag, or show the agreement popup.
 */
package app.servicelist.actions

import app.AppUtils
import app.popup.AlertDialogHelper
import app.ui.dialog.showPopup
import app.ui.ext.showError
import hmns.global.mobile.pages.main.more.servicelist.ServiceListFragment
import hmns.global.server.model.profile.Agreement

internal class ServiceListDialogAction(
    private val fragment: ServiceListFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (index) {
            0 -> {
                val e = t as Throwable
                // On a load error the item list is built from null before the error is shown.
                fragment.buildServiceItems(null)
                fragment.showError(e, null)
            }
            1 -> fragment.saveServiceSettings(true)
            2 -> fragment.activity?.finish()
            3 -> {
                // The dialog's positive button maps to index 1, which saves the settings with
                // true, and its negative button maps to index 2, which finishes the activity.
                val b = t as AlertDialogHelper
                b.setMessageRes(2131888393)
                b.setPositiveButton(
                    2131886457,
                    ServiceListDialogAction(fragment, 1)
                )
                b.setNegativeButton(
                    2131886448,
                    ServiceListDialogAction(fragment, 2)
                )
            }
            4 -> {
                val e = t as Throwable
                AppUtils.logInfoException("Failed to setGatheringAgreements", e)
                fragment.showError(e, null)
                fragment.resetGatheringStatus()
            }
            5 -> ServiceListFragment.observeVehicle(fragment, true)
            6 -> ServiceListFragment.observeVehicle(fragment, false)
            7 -> {
                // t must be an Agreement, whose first entry fills the popup through
                // AgreementPopupAction.
                t as Agreement
                fragment.showPopup(AgreementPopupAction(t, fragment))
            }
            else -> {
                // Reacts the same way as index 4 and differs only in the logged message.
                val e = t as Throwable
                AppUtils.logInfoException("Failed to showGatheringAgreements", e)
                fragment.showError(e, null)
                fragment.resetGatheringStatus()
            }
        }
    }
}
