package geo

import map.GeoBoundingBox
import map.GeoPoint

/** The smallest box that holds every point (its south-west and north-east corners). */
fun computeBoundingBox(points: List<GeoPoint>): GeoBoundingBox = GeoBoundsUtils.computeBoundingBox(points)

object GeoBoundsUtils {
    /** The smallest box that holds every point; the list must not be empty. */
    @JvmStatic
    fun computeBoundingBox(points: List<GeoPoint>): GeoBoundingBox {
        require(points.isNotEmpty()) { "no points to bound" }
        val minLat = points.minOf { it.latitude }
        val maxLat = points.maxOf { it.latitude }
        val minLon = points.minOf { it.longitude }
        val maxLon = points.maxOf { it.longitude }
        return GeoBoundingBox(GeoPoint(minLat, minLon), GeoPoint(maxLat, maxLon))
    }
}
