package mapevents

import android.view.MotionEvent
import app.map.setMapCallbacks
import hmns.global.map.HereExploreMapFragment

/** Hands a map fragment's gestures to a screen's five map callbacks (see setMapCallbacks). */
object MapEventBinder {
    /**
     * A touch going down starts a camera move, the end of a pan leaves the camera idle, a picked
     * marker is a marker click, a tap a map click, and a long-pressed point (a marker holding only
     * its position) a point-of-interest click.
     */
    @JvmStatic
    fun bind(
        mapFragment: HereExploreMapFragment,
        onCameraMoveStarted: () -> Unit,
        onCameraIdle: () -> Unit,
        onMarkerClick: () -> Unit,
        onMapClick: () -> Unit,
        onPoiClick: () -> Unit
    ) {
        mapFragment.setMapCallbacks(
            onMapTouch = { event -> if (event.actionMasked == MotionEvent.ACTION_DOWN) onCameraMoveStarted() },
            onMapClick = { onMapClick() },
            onMapLongClick = { place -> if (place.markerType != null) onMarkerClick() else onPoiClick() },
            onMapDismiss = { onCameraIdle() }
        )
    }
}
