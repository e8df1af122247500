// Stand-in for the HERE SDK (Explore edition), which no registry serves: a filled area with an outline.
package com.here.sdk.mapview;

import com.here.NativeBase;
import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolygon;

public final class MapPolygon extends NativeBase {
    public final GeoPolygon geometry;
    public final Color fillColor;
    public final Color outlineColor;
    public final double outlineWidthInPixels;

    public MapPolygon(GeoPolygon geometry, Color fillColor) {
        this(geometry, fillColor, fillColor, 0);
    }

    public MapPolygon(GeoPolygon geometry, Color fillColor, Color outlineColor, double outlineWidthInPixels) {
        this.geometry = geometry;
        this.fillColor = fillColor;
        this.outlineColor = outlineColor;
        this.outlineWidthInPixels = outlineWidthInPixels;
    }
}
