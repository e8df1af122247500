// Stand-in for the HERE SDK (Explore edition), which no registry serves: the phase of a continuous gesture.
package com.here.sdk.gestures;

public enum GestureState {
    BEGIN, UPDATE, END, CANCEL
}
