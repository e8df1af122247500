// Stand-in for the HERE SDK (Explore edition), which no registry serves: the map styles a scene can be loaded with.
package com.here.sdk.mapview;

public enum MapScheme {
    NORMAL_DAY, NORMAL_NIGHT, SATELLITE, HYBRID_DAY, HYBRID_NIGHT
}
