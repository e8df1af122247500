package app.diff

import com.here.sdk.core.GeoCoordinates

/** A tracked vehicle as the live-tracking map marks it. */
data class VehicleMarkerData(val position: GeoCoordinates)
