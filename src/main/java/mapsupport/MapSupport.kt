package mapsupport

import app.diff.MapViewState
import hmns.global.map.HereExploreMapFragment

/** Has [onCameraChangeEnd] told the map's zoom and centre after each camera move. */
fun HereExploreMapFragment.setMapCallbacks(onCameraChangeEnd: ((MapViewState) -> Unit)? = null) {
    cameraChangeEnd = onCameraChangeEnd
}
