package app.maputil

import app.place.search.MapFragmentBase
import util.AppUtils

/** The map helpers under the name the live-tracking observers use; the work is util.AppUtils's. */
object MapUtils {
    /** Moves the map to (lat, lon) and shows the current-position marker there. */
    @JvmStatic
    fun moveMapToMarker(mapFragment: MapFragmentBase, lat: Double, lon: Double, onAdded: Function0<*>?) {
        AppUtils.moveMapToMarker(mapFragment, lat, lon, onAdded)
    }
}
