package listeners

import android.location.Location
import android.os.SystemClock
import android.view.MotionEvent
import com.here.sdk.core.Point2D
import com.here.sdk.gestures.GestureState
import com.here.sdk.gestures.PanListener
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapCameraListener
import hmns.global.map.HereExploreMapFragment
import map.MarkerInfo

/**
 * The map view's tap, pan and camera listener: hands what happens on the map to the fragment's
 * gesture listener. A tap on a marker picks it, a tap elsewhere is a map click (also told to the
 * fragment's onMapClick); a pan starting is a touch going down and a pan ending leaves the map
 * (dismiss); a camera move tells the new centre.
 */
class ConsumerCallback(val fragment: HereExploreMapFragment) : TapListener, PanListener, MapCameraListener {

    override fun onTap(origin: Point2D) {
        val picked = markerAt(origin)
        if (picked != null) {
            fragment.gestureHandler?.onPlaceSelected(picked)
        } else {
            fragment.gestureHandler?.onMapClick()
            fragment.onMapClick?.invoke()
        }
    }

    override fun onPan(state: GestureState, origin: Point2D, translation: Point2D, velocity: Double) {
        when (state) {
            GestureState.BEGIN -> {
                val now = SystemClock.uptimeMillis()
                val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, origin.x.toFloat(), origin.y.toFloat(), 0)
                fragment.gestureHandler?.onMapTouch(down)
                down.recycle()
            }
            GestureState.END, GestureState.CANCEL -> fragment.gestureHandler?.onMapDismiss()
            else -> Unit
        }
    }

    override fun onMapCameraUpdated(state: MapCamera.State) {
        val target = state.targetCoordinates ?: return
        val location = Location("")
        location.latitude = target.latitude
        location.longitude = target.longitude
        fragment.gestureHandler?.onLocationChanged(location)
    }

    /** The marker drawn nearest the view point within a finger's reach, or null. */
    private fun markerAt(origin: Point2D): MarkerInfo? {
        val mapView = fragment.mapView ?: return null
        val reach = TOUCH_RADIUS_DP * fragment.resources.displayMetrics.density
        var best: MarkerInfo? = null
        var bestDistance = Double.MAX_VALUE
        for (entries in fragment.markersByType.values) {
            for (entry in entries) {
                val info = entry.markerInfo
                val point = mapView.geoToViewCoordinates(com.here.sdk.core.GeoCoordinates(info.lat, info.lon)) ?: continue
                val distance = Math.hypot(point.x - origin.x, point.y - origin.y)
                if (distance <= reach && distance < bestDistance) {
                    best = info
                    bestDistance = distance
                }
            }
        }
        return best
    }

    private companion object {
        const val TOUCH_RADIUS_DP = 24f
    }
}
