package app.map.viewmodel

import android.location.Location
import android.view.MotionEvent
import app.mainmap.SearchPoiItem
import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditMapSelectFragment

/**
 * The callbacks of the route-edit location picker; [kind] picks what the observed value is:
 * 0 a place picked from the search (the map moves there and a search runs around it),
 * 1 the loading flag (the confirm button is off while loading), 2 the centre to show (the camera
 * moves there), 3 the address of the picked point (shown as the title), 4 a touch on the map (when
 * the finger lifts, a search runs around the map centre), 5 the pin's location (a search runs
 * around it), 6 the confirm tap (the picked place goes back to the screen).
 */
class MapSelectTouchConsumer(
    private val fragment: PeldeZaRouteEditMapSelectFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val item = value as SearchPoiItem
                fragment.mapFragment.moveCamera(item.locationLat, item.locationLon, true, 15.0)
                fragment.onLocationChanged(Location("").apply {
                    latitude = item.locationLat
                    longitude = item.locationLon
                })
            }
            1 -> fragment.binding.actionButton.isEnabled = value != true
            2 -> {
                val location = value as Location
                fragment.mapFragment.moveCamera(location.latitude, location.longitude, true, 15.0)
            }
            3 -> fragment.binding.titleText.text = value as String?
            4 -> {
                if ((value as MotionEvent).actionMasked == MotionEvent.ACTION_UP) {
                    fragment.onLocationChanged(fragment.mapFragment.getLocationFromOffset(null))
                }
            }
            5 -> fragment.onLocationChanged(value as Location)
            else -> fragment.viewModel.selectedLive.value?.let { fragment.onItemSelected(it) }
        }
        return Unit
    }
}
