/*
 * Carries a point (lon, lat), a distance, a dte value and whether that value is shown, with
 * equality and hashing over all five constructor values.
 */
package app.mainmap

import app.mainstatus.DistanceValue

class UxRangeMapCircle(
    val lon: Double,
    val lat: Double,
    val distance: Double,
    val dte: DistanceValue,
    val isDteVisible: Boolean
) {
    override fun toString(): String {
        return "UxRangeMapCircle(" +
                "lon=$lon, " +
                "lat=$lat, " +
                "distance=$distance, " +
                "uxDte=$dte, " +
                "isCircleDteVisible=$isDteVisible" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UxRangeMapCircle) return false
        // compareTo gives a total order on Double, so NaN equals NaN and 0.0 differs from -0.0.
        // Double.hashCode draws the same lines, so equal circles keep equal hashes.
        if (lon.compareTo(other.lon) != 0) return false
        if (lat.compareTo(other.lat) != 0) return false
        if (distance.compareTo(other.distance) != 0) return false
        if (dte != other.dte) return false
        if (isDteVisible != other.isDteVisible) return false
        return true
    }

    override fun hashCode(): Int {
        var result = lon.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + dte.hashCode()
        result = 31 * result + (if (isDteVisible) 1 else 0)
        return result
    }
}
