/*
 * Reacts to observed values for the live-tracking fragment and updates its map according to kind.
 * Kind 0 takes a VehicleTraceLocationInfo, replaces the live-tracking marker with one at the new
 * coordinate and heading, moves the camera there, and then adds a trace marker at the same point.
 * Any other kind takes a Location and moves the map to it. Both branches cast the value, so a
 * value of another type throws ClassCastException.
 */
package app.diff

import android.location.Location
import androidx.lifecycle.Observer
import app.maputil.MapUtils
import map.MarkerInfo
import map.MarkerType
import util.AppUtils
import hmns.global.ui.pages.main.map.livetracking.PeldeZaLiveTrackingFragment
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceLocationInfo

class TraceLocationObserver(
    val fragment: PeldeZaLiveTrackingFragment,
    val kind: Int
) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    when (kind) {
      0 ->
          (t as VehicleTraceLocationInfo).let { info ->
            val c = fragment
            val lat = info.coord.lat
            val lon = info.coord.lon
            c.mapFragment.run {
              // Only LIVE_TRACKING markers are cleared here, so TRACE_MARKER markers from earlier
              // updates stay and each update adds another.
              if (hasMarkers(MarkerType.LIVE_TRACKING)) {
                clearMarkers(MarkerType.LIVE_TRACKING)
              }

              MarkerInfo().apply {
                    this.lat = lat
                    this.lon = lon
                    markerType = MarkerType.LIVE_TRACKING
                    resourceId = 2131231674 // drawable resource id
                    // At 102 the live marker is drawn above the trace markers, which use 101.
                    zIndex = 102
                    heading = info.coord.heading.toInt()
                    c.mapFragment.addMarker(this, false)
                  }
                  .also { AppUtils.moveCamera(c.mapFragment, lat, lon, true, 8) }

              MarkerInfo().apply {
                this.lat = info.coord.lat
                this.lon = info.coord.lon
                markerType = MarkerType.TRACE_MARKER
                resourceId = 2131231878 // drawable resource id
                zIndex = 101
                c.mapFragment.addMarker(this, false)
              }
            }
          }
      else -> {
        // The map is moved to the location with no marker info passed.
        MapUtils.moveMapToMarker(
            fragment.mapFragment,
            (t as Location).run { latitude },
            t.run { longitude },
            null
        )
      }
    }
  }
}
