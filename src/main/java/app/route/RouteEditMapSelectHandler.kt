/*
 * Serves three callbacks for the map select fragment, chosen by kind. Kind 0 fills a popup with
 * the missing information message and an OK button. Kind 1 converts a PoiItem and publishes it as
 * selectedPoi. Any other kind treats its input as an error and clears the selection.
 */
package app.route

import app.charge.ProfileUtils
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditMapSelectFragment
import map.PoiItem

class RouteEditMapSelectHandler(
    private val fragment: MapRouteEditMapSelectFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                val popup = value as AlertDialogHelper
                popup.setMessage(fragment.getString(R.string.tp_077_missing_information))
                popup.setPositiveButton(R.string.common_ok_00_action, PopupActions.mapSelectConfirm)
            }
            1 -> {
                val poi = value as PoiItem
                fragment.viewModel.selectedPoi
                    .value = ProfileUtils.toPoiItemFromEntry(fragment.requireContext(), poi)
            }
            else -> {
                // The cast throws for a non-Throwable input. The error is otherwise unused, and
                // the only effect is a null selection.
                value as Throwable
                fragment.viewModel.selectedPoi.value = null

            }
        }
    }
}
