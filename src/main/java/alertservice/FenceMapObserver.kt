/*
 * Reacts to LiveData changes for the geo-fence map view fragment. Type 0 moves the
 * current-location marker while following is on. Any other type draws one GeoFenceAlert as a
 * coloured circle and marker, then frames the camera around it. The drawing path first clears the
 * map's fence markers and the fragment's markers list, then refills markers with the centre and
 * two padded corners for BoundsUtils.computeBoundingBox. The framing arithmetic matches
 * FenceAlertObserver's list case, with one centre instead of up to five.
 */
package alertservice

import android.location.Location
import android.support.v4.media.session.h_2
import androidx.lifecycle.Observer
import color.ColorResolver
import app.place.search.AppConfig
import geobounds.BoundsUtils
import hmns.global.R
import hmns.global.ui.special.alertservice.UxGeoFenceAlertViewMapFragment
import mapcamera.CameraUtils
import map.GeoPoint
import map.MarkerInfo
import map.MarkerType

// ── unified observer: onChanged() dispatch on observedType ───────────────────
class FenceMapObserver(
    private val fragment: UxGeoFenceAlertViewMapFragment,
    private val observedType: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (observedType) {
            0 -> {
                val location = value as Location?
                // mapFragment is lateinit and may not be set yet
                val map = try {
                    fragment.mapFragment
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // Updates only when the map exists, is ready and backButton is selected, which
                // FenceMapCallback sets when following starts.
                if (map != null && map.mapReady && fragment.binding.backButton.isSelected) {
                    fragment.updateCurrentMarker(location!!.latitude, location.longitude)
                }
            }
            else -> {
                // A null alert is ignored and the map keeps what it shows.
                val geoFenceAlert = value as GeoFenceAlert? ?: return
                fragment.mapFragment.clearMarkers(MarkerType.GEOFENCE_MARKER_LIST)
                // markers is rebuilt on every value, so it holds only this alert's centre and
                // corners until the next one.
                fragment.markers.clear()
                val center = GeoPoint(geoFenceAlert.longitude, geoFenceAlert.latitude)
                val markerInfo = MarkerInfo().apply {
                    lat = center.latitude
                    lon = center.longitude
                    markerType = MarkerType.GEOFENCE_MARKER_LIST
                    resourceId = R.drawable.bullet_alert
                    zIndex = 800
                    // The range is kind scaled by 1000 only when dwellTime is exactly 1 (kind 3
                    // gives 3000.0). A null or any other dwellTime uses getFenceRadius(kind).
                    range = geoFenceAlert.dwellTime.takeIf { it != null && it == 1 }
                        ?.let { geoFenceAlert.kind.toDouble() * 1000 }
                        ?: fragment.getFenceRadius(geoFenceAlert.kind)
                }
                fragment.markers.add(center)
                val strokeWidth = if (AppConfig.scaleStrokeByDensity) h_2.f(fragment.requireContext(), 2f) else 2
                // A transition of 0 uses the basic colours; any other value uses the exit colours.
                if (geoFenceAlert.transition == 0) {
                    fragment.mapFragment.addCircleMarker(
                        markerInfo,
                        ColorResolver.getColor(fragment.requireContext(), R.color.geofence_map_basic_fill_color),
                        ColorResolver.getColor(fragment.requireContext(), R.color.geofence_map_basic_stroke_color),
                        strokeWidth
                    )
                } else {
                    fragment.mapFragment.addCircleMarker(
                        markerInfo,
                        ColorResolver.getColor(fragment.requireContext(), R.color.geofence_map_exit_fill_color),
                        ColorResolver.getColor(fragment.requireContext(), R.color.geofence_map_exit_stroke_color),
                        strokeWidth
                    )
                }
                fragment.mapFragment.addMarker(markerInfo, true)
                // With a single circle, its own range divided by 1000 is the padding base; a range
                // of 3000.0 gives 3.0.
                val maxCircleKm = markerInfo.range / 1000
                if (fragment.markers.size >= 1) {
                    var minLon: Double? = null
                    var maxLat: Double? = null
                    var maxLon: Double? = null
                    var minLat: Double? = null
                    fragment.markers.forEach { point ->
                        val pad = maxCircleKm / 100
                        val lonMinPoint = point.longitude - pad
                        if (minLon == null || lonMinPoint < minLon!!) minLon = lonMinPoint
                        val latMinPoint = point.latitude + pad
                        if (maxLat == null || latMinPoint > maxLat!!) maxLat = latMinPoint
                        val lonMaxPoint = point.longitude + pad
                        if (maxLon == null || lonMaxPoint > maxLon!!) maxLon = lonMaxPoint
                        val latMaxPoint = point.latitude - pad
                        if (minLat == null || latMaxPoint < minLat!!) minLat = latMaxPoint
                    }
                    val deltaLng = maxLon!! - minLon!!
                    val deltaLat = maxLat!! - minLat!!
                    // The extra margin is 30% of the larger span. A span of 0.06 gives 0.018, so
                    // the corners sit 0.048 from the centre on each axis.
                    val pad = (if (deltaLng > deltaLat) deltaLng else deltaLat) * 30 / 100
                    val southwest = GeoPoint(maxLat!! + pad, minLon!! - pad, 0.0)
                    val northeast = GeoPoint(minLat!! - pad, maxLon!! + pad, 0.0)
                    // Both corners join the centre in markers so the bounding box covers the
                    // padded square. Unlike the list screen, no camera offset is set first.
                    fragment.markers.add(southwest)
                    fragment.markers.add(northeast)
                    val bounds = BoundsUtils.computeBoundingBox(fragment.markers)
                    fragment.mapFragment.showBounds(bounds, false)
                } else {
                    fragment.mapFragment.zoomCamera(15.0)
                    h_2.b?.let { CameraUtils.moveCamera(fragment.mapFragment, it.latitude, it.longitude, true, 8) }
                }
            }
        }
    }
}
