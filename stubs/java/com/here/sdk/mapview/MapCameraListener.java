// Stand-in for the HERE SDK (Explore edition), which no registry serves: told each time the camera moves.
package com.here.sdk.mapview;

public interface MapCameraListener {
    void onMapCameraUpdated(MapCamera.State state);
}
