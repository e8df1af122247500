package listeners

import android.location.Location
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Point2D
import com.here.sdk.gestures.GestureState
import com.here.sdk.gestures.PanListener
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapCameraListener
import hmns.global.map.HereExploreMapFragment
import map.MarkerInfo

/**
 * Hands the map's gestures to the fragment's listener: a tap on a marker picks it (otherwise the
 * tap is a map click), a pan that starts dismisses what is shown over the map and one that ends
 * reports the new centre, and each camera change reports the camera target.
 */
class ConsumerCallback(private val fragment: HereExploreMapFragment) : TapListener, PanListener, MapCameraListener {

    override fun onTap(origin: Point2D) {
        val listener = fragment.gestureHandler ?: return
        val marker = markerAt(origin)
        if (marker != null) listener.onPlaceSelected(marker) else listener.onMapClick()
    }

    override fun onPan(state: GestureState, origin: Point2D, translation: Point2D, velocity: Double) {
        val listener = fragment.gestureHandler ?: return
        when (state) {
            GestureState.BEGIN -> listener.onMapDismiss()
            GestureState.END -> fragment.mapView?.camera?.state?.targetCoordinates?.let {
                listener.onLocationChanged(toLocation(it))
            }
            else -> {}
        }
    }

    override fun onMapCameraUpdated(state: MapCamera.State) {
        val target = state.targetCoordinates ?: return
        fragment.gestureHandler?.onLocationUpdate(toLocation(target))
    }

    /** The marker drawn nearest the point, within 24 dp of it. */
    private fun markerAt(point: Point2D): MarkerInfo? {
        val mapView = fragment.mapView ?: return null
        val radius = 24 * mapView.resources.displayMetrics.density
        var best: MarkerInfo? = null
        var bestDistance = Double.MAX_VALUE
        for (entries in fragment.markersByType.values) {
            for (entry in entries) {
                val p = mapView.geoToViewCoordinates(GeoCoordinates(entry.markerInfo.lat, entry.markerInfo.lon)) ?: continue
                val d = Math.hypot(p.x - point.x, p.y - point.y)
                if (d <= radius && d < bestDistance) {
                    best = entry.markerInfo
                    bestDistance = d
                }
            }
        }
        return best
    }

    private fun toLocation(coordinates: GeoCoordinates) = Location("").apply {
        latitude = coordinates.latitude
        longitude = coordinates.longitude
    }
}
