/*
 * Handles two callbacks of the geo-fence map view fragment, chosen by observedType. Type 0 stops
 * location following or reloads the map, and any other type starts following; neither reads the
 * argument.
 */
package alertservice

import android.support.v4.media.session.h_2
import hmns.global.ui.special.alertservice.UxGeoFenceAlertViewMapFragment
import mapcamera.CameraUtils
import map.MarkerType

// ── unified lambda: invoke() dispatch on observedType ────────────────────────
class FenceMapCallback(
    private val fragment: UxGeoFenceAlertViewMapFragment,
    private val observedType: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (observedType) {
            // A selected backButton means following is on; pressing then removes the current
            // marker and stops it, otherwise onMapLoaded runs.
            0 -> if (fragment.binding.backButton.isSelected) {
                fragment.mapFragment.clearMarkers(MarkerType.CURRENT_MARKER)
                fragment.binding.backButton.isSelected = false
            } else {
                fragment.onMapLoaded()
            }
            else -> {
                // When h_2.b is non-null, the camera moves there and the current marker is placed.
                // The button is selected either way, so FenceMapObserver type 0 tracks later
                // updates.
                h_2.b?.let {
                    CameraUtils.moveCamera(fragment.mapFragment, it.latitude, it.longitude, true, 8)
                    fragment.updateCurrentMarker(it.latitude, it.longitude)
                }
                fragment.binding.backButton.isSelected = true
            }
        }
    }
}
