/*
 * Redraws map overlays when observed view model data changes, with the branch fixed by the event
 * type given at construction. Type 0 takes a one-shot event and removes the primary pin. Any other
 * type takes a range circle: it clears special markers, draws a full-range circle and an 80%
 * circle plus a camera box when the circle is visible, and pushes true to the filter state either
 * way.
 */
package app.mainmap

import androidx.lifecycle.Observer
import app.base.OneShotEvent
import app.binding.AppUtils
import app.graphics.ColorResolver
import app.place.search.AppConfig
import hmns.global.R
import hmns.global.ui.pages.main.map.UxMainMapFragment
import map.GeoBoundingBox
import map.GeoPoint
import map.MarkerInfo
import map.MarkerType

internal class MapEventObserver(
    private val fragment: UxMainMapFragment,
    private val eventType: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val event = data
        when (eventType) {
            0 -> {
                // Only the payload type is checked; its content is not used.
                event as OneShotEvent<*>
                fragment.removePrimaryPin()
            }
            else -> {
                (event as UxRangeMapCircle).let { circle ->
                    val fragment = fragment
                    val mapFragment = fragment.mapFragment
                    mapFragment.clearSpecialMarkers()
                    if (circle.isDteVisible) {
                        val marker = MarkerInfo()
                        // Distance is scaled by 1000 for the marker range, so for a distance of
                        // 200 the outer circle has range 200,000 and the inner one 160,000.
                        val dteInMeters = circle.distance * 1000
                        val strokeWidth = if (AppConfig.scaleByDensity) {
                            android.support.v4.media.session.h_2.f(fragment.requireContext(), 2.0f)
                        } else {
                            2
                        }
                        marker.markerType = MarkerType.CIRCLE_MARKER
                        val lat = circle.lat
                        marker.lat = lat
                        val lon = circle.lon
                        marker.lon = lon
                        marker.range = dteInMeters.toDouble()
                        fragment.mapFragment.addCircleMarker(
                            marker,
                            ColorResolver.getColor(fragment.requireContext(), R.color.dte_fill),
                            ColorResolver.getColor(fragment.requireContext(), R.color.dte_stroke),
                            strokeWidth
                        )
                        // The same MarkerInfo is reused for the inner circle, with only its type
                        // and range changed.
                        marker.markerType = MarkerType.CIRCLE80_MARKER
                        marker.range = 0.8f * dteInMeters
                        fragment.mapFragment.addCircleMarker(
                            marker,
                            ColorResolver.getColor(fragment.requireContext(), R.color.dte80_fill),
                            ColorResolver.getColor(fragment.requireContext(), R.color.dte80_stroke),
                            strokeWidth
                        )
                        val base = GeoPoint(lat, lon)
                        // The box reaches 1.5 times the range from the center: each corner comes
                        // from two moves of that distance along perpendicular bearings, 3π/2 then
                        // π, and π/2 then 0 radians, which places the corners diagonally opposite
                        // so the outer circle fits with a margin.
                        val radiusWithMargin = (dteInMeters * 3).toFloat() / 2
                        val northWestCorner = AppUtils.computeDestination(
                            Math.PI,
                            radiusWithMargin.toDouble(),
                            AppUtils.computeDestination(4.71238898038469, radiusWithMargin.toDouble(), base)
                        )
                        val southEastCorner = AppUtils.computeDestination(
                            0.0,
                            radiusWithMargin.toDouble(),
                            AppUtils.computeDestination(1.5707963267948966, radiusWithMargin.toDouble(), base)
                        )
                        val geoBoundingBox = GeoBoundingBox(northWestCorner, southEastCorner)
                        fragment.mapFragment.showBounds(geoBoundingBox, true)
                    }
                    fragment.viewModel().filterState.j(true)
                }
            }
        }
    }
}
