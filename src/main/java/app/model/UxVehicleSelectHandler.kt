/*
 * Maps vehicle-select screen events to UxVehicleSelectFragment by kind. Kind 0 switches the
 * toolbar between edit and normal mode from a Boolean. Kinds 2 and 3 cast the value to an
 * AddVehicleType or a UxVehicleItem before passing it on. The other kinds call fragment methods
 * and ignore the value.
 */
package app.model

import com.bumptech.glide.d_2
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import hmns.global.ui.pages.vehicleselect.UxVehicleSelectFragment

class UxVehicleSelectHandler(
    private val fragment: UxVehicleSelectFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isEditMode : Boolean = value as Boolean
                // The toolbar title and the d_2.Z call both follow isEditMode. In normal mode null
                // is passed instead of the fixed number.
                fun toggleEditMode(
                    selectFragment: UxVehicleSelectFragment,
                    isEditMode: Boolean
                ) {
                    selectFragment.binding.toolbar.setTitle(
                        if (isEditMode) 2131887794 else 2131887788
                    )
                    val toolbar = selectFragment.binding.toolbar
                    d_2.Z(
                        selectFragment, toolbar, true,
                        if (isEditMode) 2131231480 else null, 8
                    )
                }
                // A non-Boolean value fails the cast above before the toolbar is touched.
                toggleEditMode(fragment, isEditMode)
            }
            1 -> {
                fragment.onAddVehicleClicked()
            }
            2 -> {
                val addType = value as AddVehicleType
                fragment.onVehicleTabSelected(addType)
            }
            3 -> {
                val vehicle = value as UxVehicleItem
                fragment.onVehicleItemClicked(vehicle)
            }
            4 -> {
                fragment.onVehicleListEmpty()
            }
            else -> {
                // Every kind outside 0 to 4 ends up here, and the value is ignored.
                fragment.onVehicleListUpdated()
            }
        }
    }
}
