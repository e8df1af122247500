/*
 * Dispatches the home fragment's callbacks by index, so one class stands in for several lambdas.
 * Indices 0, 2 and 4 ignore the argument. Indices 1 and 3 and the default cast it to
 * AlertDialogHelper, CalendarType or ServiceItem, and throw ClassCastException on any other type.
 */
package externalservice

import android.support.v4.media.session.h_2
import app.popup.AlertDialogHelper
import hmns.global.R
import hmns.global.ui.pages.personalservice.external.UxExternalServiceHomeFragment

class HomeFragmentAction constructor(
    private val fragment: UxExternalServiceHomeFragment,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        when (index) {
            0 -> fragment.onRefreshRequested()
            // Builds the removal confirmation. The confirm button gets an index 0 action, so
            // confirming requests a refresh, while cancel does nothing.
            1 -> {
                val helper = obj as AlertDialogHelper
                helper.setTitle(R.string.ux_external_service_remove_title)

                // The format receives the same service title three times, and that title is empty
                // while serviceType is unset.
                val msg = fragment.getString(
                    R.string.ux_external_service_remove_service_message,
                    fragment.homeViewModel.getServiceTitle(fragment.requireContext()),
                    fragment.homeViewModel.getServiceTitle(fragment.requireContext()),
                    fragment.homeViewModel.getServiceTitle(fragment.requireContext())
                )
                helper.setMessage(msg)

                helper.setPositiveButton(
                    R.string.ux_external_service_remove_button_text,
                    HomeFragmentAction(fragment, 0)
                )
                helper.setNeutralButton(R.string.ux_external_service_cancel_button_text, EmptyDialogListener)
            }
            2 -> h_2.H(fragment, HomeFragmentAction(fragment, 1))
            3 -> fragment.onServiceSelected(obj as CalendarType)
            4 -> fragment.onAddServiceRequested()
            else -> fragment.onServiceItemClicked(obj as ServiceItem)
        }
    }
}
