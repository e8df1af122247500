package geobounds

import map.GeoBoundingBox
import map.GeoPoint

/** The smallest box holding the points; entries that are not GeoPoints are skipped. */
object BoundsUtils {
    @JvmStatic
    fun computeBoundingBox(points: List<*>): GeoBoundingBox {
        val geoPoints = points.filterIsInstance<GeoPoint>()
        require(geoPoints.isNotEmpty()) { "no points" }
        val minLat = geoPoints.minOf { it.latitude }
        val maxLat = geoPoints.maxOf { it.latitude }
        val minLon = geoPoints.minOf { it.longitude }
        val maxLon = geoPoints.maxOf { it.longitude }
        return GeoBoundingBox(GeoPoint(minLat, minLon), GeoPoint(maxLat, maxLon))
    }
}
