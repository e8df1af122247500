package map

/**
 * A point on the map in degrees. The third value is the altitude, or whatever extent a caller
 * carries with the point (the geofence screens keep the fence radius there); 0 when unused.
 */
data class GeoPoint @JvmOverloads constructor(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double = 0.0
) {
    val lat: Double get() = latitude
    val lon: Double get() = longitude
}
