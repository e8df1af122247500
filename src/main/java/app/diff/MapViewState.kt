package app.diff

import com.here.sdk.core.GeoCoordinates

/** Where the live-tracking map was left: its zoom and its centre. */
data class MapViewState(val zoom: Double, val pos: GeoCoordinates)
