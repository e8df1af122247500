/*
 * Drives the change-vehicle dialog: one instance, with kind 0, sizes the page indicator from a
 * vehicle list, and any other kind handles confirmation for the page shown. On confirmation it
 * reads the current pager position, looks up that vehicle in the dialog view model's list, and
 * either blocks the change with a popup while polling is expanded or collapsed, or reports the
 * selection. The dialog is dismissed after every confirmation.
 */
package app.main2

import android.support.v4.media.session.showPopup
import android.view.View
import app.base.PollingStateHolder
import app.base.PollingType
import hmns.global.ui.pages.main.home.UxMainHomeChangeVehicleDialog
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

class ChangeVehicleDialogHandler(
    private val dialog: UxMainHomeChangeVehicleDialog,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<*>
                // A single vehicle shows no indicator.
                if (list.size > 1) {
                    dialog.binding.indicator.visibility = View.VISIBLE
                    // The maximum equals the vehicle count, so a list of 3 gives an indicator with
                    // maximum 3.
                    dialog.binding.indicator.setMaxProgress(list.size)
                } else {
                    dialog.binding.indicator.visibility = View.GONE
                }
            }
            else -> {
                val pos = dialog.binding.viewPager.currentItem
                // getOrNull returns null when the pager position is past the end of the list or
                // the list itself is null.
                val vehicle = (dialog.viewModel.vehicleList.d() as List<*>?)?.getOrNull(pos) as UxVehicleItem?
                
                if (vehicle?.selected != true) {
                    // A null vehicle also passes this check, but then only the dismiss below runs,
                    // because the let call skips null.
                    if (PollingStateHolder.getPollingType() == PollingType.PollingExpand || 
                        PollingStateHolder.getPollingType() == PollingType.PollingCollapse) {
                        // The popup replaces the selection, so the vehicle stays unchanged while
                        // polling is in either of these two states.
                        dialog.showPopup(DialogActions.popupAction)
                    } else {
                        vehicle?.let(dialog::onVehicleSelected)
                    }
                }
                // Runs even when the shown vehicle is already selected.
                dialog.dismiss()
            }
        }
    }
}
