/*
 * Holds one geo-fence's name, mode, distance, unit code, priority and centre.
 */
package alertservice

import map.GeoPoint

class FenceBoundary(
    val boundaryName: String,
    val mode: Int,
    val distance: Int,
    val unit: Int,
    val priority: Int,
    val location: GeoPoint
)
