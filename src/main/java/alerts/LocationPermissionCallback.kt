package alerts

import androidx.fragment.app.Fragment
import hmns.global.ui.special.alertservice.UxGeoFenceAlertFragment
import hmns.global.ui.special.alertservice.UxGeoFenceAlertViewMapFragment
import location.EventEditor
import util.AppUtils

/**
 * Runs once location permission is granted on the geofence screens. Kind 1 (fence list map)
 * clears the map and puts the current-position marker at the last known location; kind 2 (device
 * map) only puts the marker there. Without a known location the map is left as it is.
 */
class LocationPermissionCallback(private val kind: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        val location = EventEditor.getInstance(fragment.context).lastLocation
        when (kind) {
            1 -> {
                val f = fragment as UxGeoFenceAlertFragment
                f.mapFragment.clearAllMarkers()
                location?.let { AppUtils.moveMapToMarker(f.mapFragment, it.latitude, it.longitude, null) }
            }
            else -> {
                val f = fragment as UxGeoFenceAlertViewMapFragment
                location?.let { AppUtils.moveMapToMarker(f.mapFragment, it.latitude, it.longitude, null) }
            }
        }
    }
}
