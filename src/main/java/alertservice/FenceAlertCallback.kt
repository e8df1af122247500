/*
 * Runs one of six map actions for the geo-fence alert fragment, picked by the observedType fixed
 * at construction. Only types 0 and 1 read the argument, casting it to a FenceBoundary or a
 * MarkerInfo.
 */
package alertservice

import android.support.v4.media.session.h_2
import hmns.global.ui.special.alertservice.UxGeoFenceAlertFragment
import map.MarkerInfo
import map.MarkerType
import mapfocus.MapFocusUtils

// ── unified lambda: invoke() dispatch on observedType ────────────────────────
class FenceAlertCallback(
    private val fragment: UxGeoFenceAlertFragment,
    private val observedType: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (observedType) {
            0 -> {
                val boundary = arg as FenceBoundary
                fragment.showItem(boundary)
            }
            1 -> {
                val judge = arg as MarkerInfo
                if (judge.markerType == MarkerType.GEOFENCE_MARKER_LIST) {
                    // A marker's desc is its fence's list index as text, set by
                    // FenceAlertObserver, so its position in mapOverlays matches its position in
                    // markers.value.
                    val index = fragment.mapOverlays.indexOfFirst {
                        it.desc.equals(judge.desc, false)
                    }
                    val items = fragment.viewModel.markers.value as List<*>?
                    if (items != null && items.size > index) fragment.showItem(items[index] as FenceBoundary)
                }
            }
            2 -> {
                val context = fragment.context ?: return
                val centerY = h_2.f(context, 200f) - h_2.f(context, 50f)
                val centerLocation = fragment.mapFragment.getLocationFromOffset(centerY)
                fragment.drawFence(centerLocation.latitude, centerLocation.longitude, centerLocation.altitude)
            }
            3 -> fragment.onSaveAction()
            // A selected closeButton means the map follows the location; pressing then stops
            // following and removes the current marker, otherwise the map is cleared.
            4 -> if (fragment.binding.closeButton.isSelected) {
                fragment.mapFragment.clearMarkers(MarkerType.CURRENT_MARKER)
                fragment.binding.closeButton.isSelected = false
            } else {
                fragment.clearMap()
            }
            else -> {
                // Any other type starts following. closeButton is selected even when h_2.b is
                // null, so FenceAlertObserver type 1 moves the map on later location updates.
                h_2.b?.let {
                    fragment.centerOnLocation(it)
                    MapFocusUtils.moveMapToMarker(fragment.mapFragment, it.latitude, it.longitude, null)
                }
                fragment.binding.closeButton.isSelected = true
            }
        }
    }
}
