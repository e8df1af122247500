// Stand-in for the HERE SDK (Explore edition), which no registry serves: told of a pan of the map.
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;

public interface PanListener {
    void onPan(GestureState state, Point2D origin, Point2D translation, double velocity);
}
