// Stand-in for the HERE SDK (Explore edition), which no registry serves: the kinds of map gesture.
package com.here.sdk.gestures;

public enum GestureType {
    TAP, DOUBLE_TAP, TWO_FINGER_TAP, LONG_PRESS, PAN, PINCH_ROTATE, TWO_FINGER_PAN
}
