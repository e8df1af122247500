package app.geo

import com.here.sdk.core.GeoCoordinates
import hmns.global.map.HereExploreMapFragment
import map.MarkerInfo

/**
 * Hands the callback the markers of the map that lie within 24 dp (on screen) of the point, the
 * nearest first. Without a map view the list is empty.
 */
fun queryMapAt(mapFragment: HereExploreMapFragment, lat: Double, lon: Double, callback: (List<MarkerInfo>) -> Unit) {
    val mapView = mapFragment.mapView
    val point = mapView?.geoToViewCoordinates(GeoCoordinates(lat, lon))
    if (mapView == null || point == null) {
        callback(emptyList())
        return
    }
    val radius = 24 * mapView.resources.displayMetrics.density
    val hits = ArrayList<Pair<Double, MarkerInfo>>()
    for (entries in mapFragment.markersByType.values) {
        for (entry in entries) {
            val info = entry.markerInfo
            val p = mapView.geoToViewCoordinates(GeoCoordinates(info.lat, info.lon)) ?: continue
            val d = Math.hypot(p.x - point.x, p.y - point.y)
            if (d <= radius) hits.add(d to info)
        }
    }
    callback(hits.sortedBy { it.first }.map { it.second })
}
