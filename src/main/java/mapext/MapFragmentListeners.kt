package mapext

import android.view.MotionEvent
import app.map.setMapCallbacks
import hmns.global.map.HereExploreMapFragment

/**
 * Sets a map fragment's gesture callbacks in the positional form the location pickers call, with
 * the mask of the callbacks left out: [onPositionChanged] runs when the map reports a new position,
 * [onMapTouch] gets each touch on the map. The other slots are not set by any screen.
 */
object MapFragmentListeners {
    @JvmStatic
    fun setListeners(
        fragment: HereExploreMapFragment,
        onMapClick: (() -> Any?)?,
        onPositionChanged: (() -> Any?)?,
        onMapLongClick: ((Any?) -> Any?)?,
        onMapDismiss: (() -> Any?)?,
        onLocationChanged: ((Any?) -> Any?)?,
        onLocationUpdate: ((Any?) -> Any?)?,
        onMapTouch: ((Any?) -> Any?)?,
        onCameraChanged: ((Any?) -> Any?)?,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ) {
        fragment.setMapCallbacks(
            onMapTouch = onMapTouch?.let { touch -> { event: MotionEvent -> touch(event) } },
            onMapClick = onMapClick,
            onMapLongClick = onMapLongClick?.let { f -> { marker -> f(marker) } },
            onMapDismiss = onMapDismiss,
            onLocationChanged = { location ->
                onPositionChanged?.invoke()
                onLocationChanged?.invoke(location)
            },
            onLocationUpdate = onLocationUpdate?.let { f -> { location -> f(location) } },
        )
        onCameraChanged?.let { f -> fragment.cameraChangeEnd = { state -> f(state) } }
    }
}
