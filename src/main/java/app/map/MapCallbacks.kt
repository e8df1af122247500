package app.map

import android.location.Location
import android.view.MotionEvent
import app.place.search.MapEventListener
import hmns.global.map.HereExploreMapFragment
import map.MarkerInfo
import mapfocus.MapFocusUtils

/** Puts the current-position marker at the point and moves the camera there; onAdded runs when a marker is made. */
fun HereExploreMapFragment.centerOn(latitude: Double, longitude: Double, onAdded: Function0<*>?) =
    MapFocusUtils.moveMapToMarker(this, latitude, longitude, onAdded)

/**
 * Hands the map's gestures to the given callbacks; a gesture without one does nothing.
 * onMapLongClick is told of the marker picked on the map, or of a long-pressed point (a marker
 * holding only its position).
 */
fun HereExploreMapFragment.setMapCallbacks(
    onMapTouch: ((MotionEvent) -> Any?)? = null,
    onMapClick: (() -> Any?)? = null,
    onMapLongClick: ((MarkerInfo) -> Any?)? = null,
    onMapDismiss: (() -> Any?)? = null,
    onLocationChanged: ((Location) -> Any?)? = null,
    onLocationUpdate: ((Location) -> Any?)? = null,
) {
    val fragment = this
    gestureHandler = object : MapEventListener {
        override fun onMapTouch(motionEvent: MotionEvent) {
            if (fragment.isAdded) onMapTouch?.invoke(motionEvent)
        }

        override fun onPlaceSelected(place: MarkerInfo) {
            if (fragment.isAdded) onMapLongClick?.invoke(place)
        }

        override fun onMapClick() {
            if (fragment.isAdded) onMapClick?.invoke()
        }

        override fun onMapLongPress() = Unit

        override fun onMapDismiss() {
            if (fragment.isAdded) onMapDismiss?.invoke()
        }

        override fun onLocationChanged(location: Location) {
            if (fragment.isAdded) onLocationChanged?.invoke(location)
        }

        override fun onLocationUpdate(location: Location) {
            if (fragment.isAdded) onLocationUpdate?.invoke(location)
        }

        override fun onLocationSelected(location: Location) {
            if (!fragment.isAdded) return
            onMapLongClick?.invoke(MarkerInfo().apply {
                lat = location.latitude
                lon = location.longitude
            })
            onLocationUpdate?.invoke(location)
        }
    }
}
