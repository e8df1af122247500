// Stand-in for the HERE SDK (Explore edition), which no registry serves: the bearing and tilt of the map camera, in degrees.
package com.here.sdk.core;

public final class GeoOrientation {
    public double bearing;
    public double tilt;

    public GeoOrientation(double bearing, double tilt) {
        this.bearing = bearing;
        this.tilt = tilt;
    }
}
