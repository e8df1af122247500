// Stand-in for the HERE SDK (Explore edition), which no registry serves: the ranges the camera's tilt and bearing are kept in.
package com.here.sdk.mapview;

import com.here.sdk.core.AngleRange;

public final class MapCameraLimits {
    AngleRange tiltRange = new AngleRange(0.0, 70.0);
    AngleRange bearingRange = new AngleRange(0.0, 360.0);

    public void setTiltRange(AngleRange range) {
        tiltRange = range;
    }

    public void setBearingRange(AngleRange range) {
        bearingRange = range;
    }

    double clampTilt(double tilt) {
        return Math.max(tiltRange.minimumInDegrees, Math.min(tiltRange.maximumInDegrees, tilt));
    }

    double clampBearing(double bearing) {
        return Math.max(bearingRange.minimumInDegrees, Math.min(bearingRange.maximumInDegrees, bearing));
    }
}
