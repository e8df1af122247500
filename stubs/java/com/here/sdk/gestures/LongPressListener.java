// Stand-in for the HERE SDK (Explore edition), which no registry serves: told of a long press on the map (view pixels).
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;

public interface LongPressListener {
    void onLongPress(GestureState state, Point2D origin);
}
