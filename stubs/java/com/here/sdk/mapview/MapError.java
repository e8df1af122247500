// Stand-in for the HERE SDK (Explore edition), which no registry serves: why a map scene did not load.
package com.here.sdk.mapview;

public enum MapError {
    INVALID_CONTENT, UNKNOWN_ERROR
}
