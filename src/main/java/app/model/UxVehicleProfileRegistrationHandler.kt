/*
 * Sends profile registration events to UxVehicleProfileRegistrationFragment by type. Type 0
 * submits and type 1 passes the profile whose image is picked. Any other type fills the left and
 * right panes from a profile list.
 */
package app.model

import hmns.global.ui.pages.vehicleselect.UxVehicleProfileRegistrationFragment

class UxVehicleProfileRegistrationHandler(
    private val fragment: UxVehicleProfileRegistrationFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                fragment.onSubmit()
            }
            1 -> {
                fragment.onImagePicked(value as UxShareProfileInfo)
            }
            else -> {
                val profiles = value as List<UxShareProfileInfo?>?
                val binding = fragment.binding

                // A null or empty list disables the left pane. Otherwise the pane gets the first
                // entry, which may itself be null, since elements are nullable.
                if (!profiles.isNullOrEmpty()) {
                    binding.leftPane.setEnabledFlag(true)
                    binding.leftPane.setPanelState(profiles[0])
                } else {
                    binding.leftPane.setEnabledFlag(false)
                }

                // The right pane needs at least two profiles. For example, a one-item list enables
                // the left pane with item 0 and disables the right one.
                if (!profiles.isNullOrEmpty() && profiles.size >= 2) {
                    binding.rightPane.setEnabledFlag(true)
                    binding.rightPane.setPanelState(profiles[1])
                } else {
                    binding.rightPane.setEnabledFlag(false)
                }
            }
        }
    }
}
