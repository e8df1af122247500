package mapmarker

/** Moves the map to the position and marks it with the current-location marker (see util.AppUtils.moveMapToMarker). */
fun moveMapToMarker(mapFragment: app.place.search.MapFragmentBase, lat: Double, lon: Double, onAdded: Function0<*>?) =
    util.AppUtils.moveMapToMarker(mapFragment, lat, lon, onAdded)
