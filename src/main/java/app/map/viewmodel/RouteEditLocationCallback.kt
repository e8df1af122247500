package app.map.viewmodel

import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditMapSelectFragment

/**
 * Map callbacks of the route edit location picker: kind 0 (the map is ready) moves the camera to
 * the current location; any other kind (the map reports the position) hands the current location
 * to the screen. Without a current location nothing happens.
 */
class RouteEditLocationCallback(
    private val fragment: PeldeZaRouteEditMapSelectFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val location = fragment.getCurrentLocation() ?: return
        when (kind) {
            0 -> fragment.mapFragment.moveCamera(location.latitude, location.longitude, false, 15.0)
            else -> fragment.onLocationChanged(location)
        }
    }
}
