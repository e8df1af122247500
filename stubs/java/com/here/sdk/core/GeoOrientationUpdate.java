// Stand-in for the HERE SDK (Explore edition), which no registry serves: a pair of values (bearing, tilt).
package com.here.sdk.core;

public final class GeoOrientationUpdate {
    public Double bearing;
    public Double tilt;

    public GeoOrientationUpdate(Double bearing, Double tilt) {
        this.bearing = bearing;
        this.tilt = tilt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoOrientationUpdate && java.util.Objects.equals(((GeoOrientationUpdate) o).bearing, bearing) && java.util.Objects.equals(((GeoOrientationUpdate) o).tilt, tilt);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bearing, tilt);
    }
}
