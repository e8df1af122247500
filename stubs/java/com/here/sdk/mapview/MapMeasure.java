// Stand-in for the HERE SDK (Explore edition), which no registry serves: a measure of how far the camera is zoomed.
package com.here.sdk.mapview;

public final class MapMeasure {
    public enum Kind {
        DISTANCE, ZOOM_LEVEL, SCALE
    }

    public Kind kind;
    public double value;

    public MapMeasure(Kind kind, double value) {
        this.kind = kind;
        this.value = value;
    }
}
