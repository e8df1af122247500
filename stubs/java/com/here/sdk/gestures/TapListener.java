// Stand-in for the HERE SDK (Explore edition), which no registry serves: told of a tap on the map (view pixels).
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;

public interface TapListener {
    void onTap(Point2D origin);
}
