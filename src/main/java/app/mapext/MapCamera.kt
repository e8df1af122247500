package app.mapext

import hmns.global.map.HereExploreMapFragment

/** Moves the camera of the map to the point, keeping the current zoom. */
fun moveCamera(mapFragment: HereExploreMapFragment, lat: Double, lon: Double, animate: Boolean) {
    mapFragment.moveCamera(lat, lon, animate, 0.0)
}
