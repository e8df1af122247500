// Stand-in for the HERE SDK (Explore edition), which no registry serves: where the map's watermark goes.
package com.here.sdk.mapview;

public enum WatermarkPlacement {
    BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT, TOP_LEFT, TOP_CENTER, TOP_RIGHT
}
