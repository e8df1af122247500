/*
 * Reacts to LiveData changes for the geo-fence alert screen, with observedType picking one of
 * three handlers: the toolbar title from a Boolean, moving the map to a location, or redrawing the
 * fence list. The list handler rebuilds the fragment's mapOverlays and pendingItems from scratch.
 * It draws a coloured circle and a marker for each of the first five fences, then frames the
 * camera on a padded box around their centres. mapOverlays must stay in list order, because
 * FenceAlertCallback finds a tapped fence by its index there.
 */
package alertservice

import android.location.Location
import android.support.v4.media.session.h_2
import androidx.lifecycle.Observer
import color.ColorResolver
import com.bumptech.glide.d_2
import app.place.search.AppConfig
import geobounds.BoundsUtils
import hmns.global.R
import hmns.global.ui.special.alertservice.UxGeoFenceAlertFragment
import map.GeoPoint
import map.MarkerInfo
import map.MarkerType
import mapfocus.MapFocusUtils

// ── unified observer: onChanged() dispatch on observedType ───────────────────
class FenceAlertObserver(
    private val fragment: UxGeoFenceAlertFragment,
    private val observedType: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (observedType) {
            0 -> {
                // A null value counts as false and gives the empty title.
                val enabled = value as Boolean? == true
                d_2.Y(
                    fragment,
                    fragment.binding.toolbar,
                    fragment.getString(if (enabled) R.string.geo_fence_alert_list_title else R.string.geo_fence_alert_empty_title)
                )
            }
            1 -> {
                val location = value as Location?
                // mapFragment is lateinit and may not be set yet
                val map = try {
                    fragment.mapFragment
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // The map moves only once it exists and is ready, and only while closeButton is
                // selected, which FenceAlertCallback sets when following starts.
                if (map != null && map.mapReady && fragment.binding.closeButton.isSelected) {
                    MapFocusUtils.moveMapToMarker(
                        fragment.mapFragment,
                        location!!.latitude,
                        location.longitude,
                        null
                    )
                }
            }
            else -> {
                // A null list is ignored and leaves the map as it was. An empty list clears the
                // fences and reaches the zoom-15 branch below.
                val fences = value as List<FenceBoundary>? ?: return
                fragment.mapFragment.clearMarkers(MarkerType.GEOFENCE_MARKER_LIST)
                fragment.mapOverlays.clear()
                // Both lists are cleared before each redraw, so the corner points added below last
                // only until the next list arrives.
                fragment.pendingItems.clear()
                // Largest circle range divided by 1000, used below as the base of the padding
                // around each centre.
                var maxCircleKm = 0.0
                fences.forEachIndexed { index, item ->
                    if (index >= 5) return@forEachIndexed
                    val center = GeoPoint(item.location.latitude, item.location.longitude)
                    val markerInfo = MarkerInfo()
                    markerInfo.lat = center.latitude
                    markerInfo.lon = center.longitude
                    // The index as text lets FenceAlertCallback type 1 map a tapped marker back to
                    // its list position.
                    markerInfo.desc = index.toString()
                    markerInfo.markerType = MarkerType.GEOFENCE_MARKER_LIST
                    markerInfo.resourceId = R.drawable.bullet_alert
                    markerInfo.zIndex = 800
                    val unitCode = item.unit
                    val distanceValue = item.distance
                    // Unit code 1 scales distance by 1000, so 2 becomes 2000.0; any other code
                    // goes through the fragment's getFenceRadius.
                    markerInfo.range = if (unitCode == 1) distanceValue.toDouble() * 1000 else fragment.getFenceRadius(distanceValue)
                    fragment.pendingItems.add(center)
                    // The stroke width is h_2.f's result for 2 or the literal 2, depending on
                    // AppConfig.scaleStrokeByDensity.
                    val strokeWidth = if (AppConfig.scaleStrokeByDensity) h_2.f(fragment.requireContext(), 2f) else 2
                    // Mode 0 uses the basic fill and stroke colours; every other mode uses the
                    // exit colours.
                    if (item.mode == 0) {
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
                    fragment.mapOverlays.add(markerInfo)
                    fragment.mapFragment.addMarker(markerInfo, true)
                    // For example, ranges of 500.0 and 2000.0 leave maxCircleKm at 2.0.
                    maxCircleKm = maxOf(maxCircleKm, markerInfo.range / 1000)
                }
                // pendingItems holds one centre per drawn fence, so this branch runs whenever the
                // list had at least one fence.
                if (fragment.pendingItems.size >= 1) {
                    var minLon: Double? = null
                    var maxLat: Double? = null
                    var maxLon: Double? = null
                    var minLat: Double? = null
                    fragment.pendingItems.forEach { point ->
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
                    // The extra margin is 30% of the larger span. Spans of 0.04 for longitude and
                    // 0.10 for latitude give a pad of 0.03.
                    val pad = (if (deltaLng > deltaLat) deltaLng else deltaLat) * 30 / 100
                    // The corners are pushed out by that margin on both axes. Adding them to
                    // pendingItems makes the computed bounding box cover them as well as the
                    // centres.
                    val southwest = GeoPoint(maxLat!! + pad, minLon!! - pad, 0.0)
                    val northeast = GeoPoint(minLat!! - pad, maxLon!! + pad, 0.0)
                    fragment.pendingItems.add(southwest)
                    fragment.pendingItems.add(northeast)
                    val bounds = BoundsUtils.computeBoundingBox(fragment.pendingItems)
                    // Camera offsets are set only while the fragment has a context; showBounds
                    // still runs without one.
                    fragment.context?.let { context ->
                        fragment.mapFragment.setCameraOffset(
                            h_2.f(context, 50f),
                            h_2.f(context, 50f),
                            h_2.f(context, 50f),
                            h_2.f(context, 200f)
                        )
                    }
                    fragment.mapFragment.showBounds(bounds, false)
                } else {
                    fragment.mapFragment.zoomCamera(15.0)
                    h_2.b?.let { fragment.centerOnLocation(it) }
                }
            }
        }
    }
}
