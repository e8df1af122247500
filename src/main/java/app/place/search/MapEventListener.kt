package app.place.search

import android.location.Location
import android.view.MotionEvent
import map.MarkerInfo

/** What a map screen is told of the map: touches, taps, long presses, picked markers and location changes. */
interface MapEventListener {
    fun onMapTouch(motionEvent: MotionEvent)
    fun onPlaceSelected(place: MarkerInfo)
    fun onMapClick()
    fun onMapLongPress()
    fun onMapDismiss()
    fun onLocationChanged(location: Location)
    fun onLocationUpdate(location: Location)

    /** A position picked on the map by a long press. */
    fun onLocationSelected(location: Location) {
        onMapLongPress()
        onLocationUpdate(location)
    }
}
