/*
 * Routes vehicle info screen events to UxVehicleInfoFragment. Each instance's fixed kind picks the
 * action. Most kinds cast the value to a UxVehicleItem and call the matching fragment method.
 * Others ignore the value, or read a Boolean to toggle views. Kind 11 refreshes, unless polling is
 * expanding or collapsing, in which case it shows the popup set up by PopupConfigurator.popupInit.
 */
package app.model

import android.support.v4.media.session.h_2
import android.view.View
import app.base.PollingStateHolder
import app.base.PollingType
import hmns.global.ui.pages.vehicleselect.UxVehicleInfoFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

class UxVehicleInfoFragmentHandler(
    private val fragment: UxVehicleInfoFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0, 1, 4, 8, 9 and 10, and every unlisted kind, need a UxVehicleItem, or
                // the cast throws.
                fragment.onVehicleDelete(value as UxVehicleItem)
            }
            1 -> {
                fragment.onVehicleEdit(value as UxVehicleItem)
            }
            2 -> {
                fragment.onNickNameClick()
            }
            3 -> {
                fragment.onRegisterClick()
            }
            4 -> {
                fragment.onVehicleClick(value as UxVehicleItem)
            }
            5 -> {
                val infoFragment: UxVehicleInfoFragment = fragment
                // true hides the bottom view and disables the confirm button; false shows it and
                // enables the button.
                val isVisible: Boolean = value as Boolean
                val bottomView: View = infoFragment.binding.bottomView
                bottomView.visibility = if (!isVisible) View.VISIBLE else View.GONE
                val button = infoFragment.binding.confirmButton
                button.isEnabled = !isVisible
            }
            6 -> {
                val state = value as Boolean
                val isVisible: View = fragment.binding.emergencyContactLayout
                // This uses the opposite sense to kind 5: true shows the emergency contact layout.
                isVisible.visibility = if (state) View.VISIBLE else View.GONE
            }
            7 -> {
                fragment.onAddVehicle()
            }
            8 -> {
                fragment.onVehicleImageClick(value as UxVehicleItem)
            }
            9 -> {
                fragment.onVehicleShare(value as UxVehicleItem)
            }
            10 -> {
                fragment.onVehicleSetMaster(value as UxVehicleItem)
            }
            // Only PollingExpand and PollingCollapse block the refresh; any other polling type
            // refreshes.
            11 -> {
                // While polling is running, a popup is shown instead of refreshing.
                if (PollingStateHolder.getPollingType() != PollingType.PollingExpand &&
                    PollingStateHolder.getPollingType() != PollingType.PollingCollapse
                ) {
                    fragment.onRefresh()
                } else {
                    h_2.H(fragment, PopupConfigurator.popupInit)
                }
            }
            else -> {
                // Every kind outside 0 to 11 ends up here.
                fragment.onVehicleSelected(value as UxVehicleItem)
            }
        }
    }
}
