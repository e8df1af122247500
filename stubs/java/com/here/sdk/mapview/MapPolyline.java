// Stand-in for the HERE SDK (Explore edition), which no registry serves: a line drawn along positions.
package com.here.sdk.mapview;

import com.here.NativeBase;
import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolyline;

public final class MapPolyline extends NativeBase {
    public final GeoPolyline geometry;
    public final double widthInPixels;
    public final Color color;

    public MapPolyline(GeoPolyline geometry, double widthInPixels, Color color) {
        this.geometry = geometry;
        this.widthInPixels = widthInPixels;
        this.color = color;
    }
}
