/*
 * A rectangular map area defined by its bottom-left and top-right corner points.
 */
package map

data class GeoBoundingBox(val bottomLeft: GeoPoint, val topRight: GeoPoint)
