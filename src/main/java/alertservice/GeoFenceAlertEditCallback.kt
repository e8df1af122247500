/*
 * Runs one geofence edit screen action chosen by the constructed type and ignores the value: 0
 * clears the address text, 1 saves, 2 deletes, and any other type closes.
 */
package alertservice

import hmns.global.ui.special.alertservice.UxGeoFenceAlertEditFragment

class GeoFenceAlertEditCallback(
    private val fragment: UxGeoFenceAlertEditFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> fragment.viewModel.addressText.setText(null)
            1 -> fragment.onSaveEvent()
            2 -> fragment.onDeleteEvent()
            else -> fragment.onCloseEvent()
        }
    }
}
