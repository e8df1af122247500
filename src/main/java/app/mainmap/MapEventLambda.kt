/*
 * Handles map and search events for the main map fragment, with the handler chosen by the action
 * number given at construction. The single argument is untyped, and each branch casts it to what
 * it expects, such as a Boolean, a Float height, a Location, a marker or a place. Branches move or
 * create marker pins, resize the map container, build the long-press popup and recenter the
 * camera. Location updates are gated through the fragment's lastLocationUpdate timestamp, which
 * branch 17 writes and the last branch only reads.
 */
package app.mainmap

import com.here.sdk.core.Anchor2D
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.WatermarkPlacement
import android.location.Location
import android.os.SystemClock
import hmns.global.R
import hmns.global.ui.pages.main.map.UxLongClickMarkerView
import hmns.global.ui.pages.main.map.UxMainMapFragment
import app.schedule.ui.ActionCallback
import app.callbacks.BoundCallback
import app.clicks.ClickBinder
import app.geo.queryMapAt
import app.main2.FavoriteType
import app.map.viewmodel.MapActionCoroutine
import app.map.viewmodel.UiActionContinuation
import app.mapext.moveCamera
import app.vehicle.ChoiceLambda
import kotlin.jvm.internal.Lambda
import map.MarkerInfo
import map.MarkerType

internal class MapEventLambda(
    private val fragment: UxMainMapFragment,
    private val actionId: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * A payload of the wrong type for the chosen branch throws ClassCastException; branches 4 to
     * 9, 11 to 13 and 16 ignore the payload.
     */
    override fun invoke(data: Any?) {
        val event = data
        when (actionId) {
            0 -> {
                val visible = event as Boolean
                fragment.setSearchVisible(visible)
            }
            1 -> {
                // A null height fails at the non-null assertions below, and the watermark offset
                // drops the fraction, so 312.7 becomes 312.
                val height = event as Float?
                fragment.also { fragment ->
                    val layoutParams = fragment.binding.mapContainer.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height = com.bumptech.glide.e_2.h0(height!!)
                    }
                    fragment.binding.mapContainer.layoutParams = layoutParams
                    val mapFragment = fragment.mapFragment
                    val watermarkOffset = height!!.toLong()
                    mapFragment.getMapView()?.setWatermarkPlacement(WatermarkPlacement.BOTTOM_CENTER, watermarkOffset.toInt())
                }
            }
            2 -> {
                val location = event as Location
                val lat = location.latitude
                val lon = location.longitude
                fragment.also { fragment ->
                    val binding = fragment.binding
                    binding.favoriteButton.setSelected(true)
                    // An existing marker of this type is moved rather than a second one added, so
                    // this branch never draws more than one.
                    if (fragment.mapFragment.hasMarkers(MarkerType.FMC_MARKER)) {
                        val marker = MarkerType.FMC_MARKER
                        fragment.mapFragment.moveFirstMarker(marker, lat, lon)
                    } else {
                        val marker = MarkerInfo()
                        marker.lat = lat
                        marker.lon = lon
                        marker.markerType = MarkerType.FMC_MARKER
                        marker.resourceId = R.drawable.fmc_marker
                        marker.zIndex = 100
                        fragment.mapFragment.addMarker(marker, true)
                    }
                    // The camera follows the marker whether it was moved or newly added.
                    moveCamera(fragment.mapFragment, lat, lon, true)
                }
            }
            3 -> {
                // Passes the fragment and the location to the callback given to queryMapAt.
                val location = event as Location
                fragment.also { fragment ->
                    val mapFragment = fragment.mapFragment
                    queryMapAt(mapFragment, location.latitude, location.longitude, BoundCallback(26, fragment, location))
                }
            }
            4 -> fragment.refreshRoute()
            5 -> fragment.also { fragment ->
                val location = fragment.viewModel().resultState.value as Location?
                if (location != null) {
                    moveCamera(fragment.mapFragment, location.latitude, location.longitude, true)
                }
            }
            6 -> fragment.onStopTracking()
            7 -> fragment.onStartTracking()
            8 -> fragment.onClearMap()
            9 -> {
                val noPoiSelected = fragment
                val locationButton = noPoiSelected.binding.favoriteButton
                // With no place chosen, shows a hint; otherwise the route button's selected state
                // picks between requesting a route and starting navigation.
                if (!locationButton.isSelected()) {
                    val noPoiHint = noPoiSelected.getString(R.string.no_poi_hint)
                    android.support.v4.media.session.h_2.H(noPoiSelected, ChoiceLambda(noPoiHint, 3))
                } else {
                    val isRouteSelected = noPoiSelected.binding.routeButton.isSelected()
                    if (!isRouteSelected) {
                        noPoiSelected.onRouteRequested()
                    } else {
                        noPoiSelected.onNavigateRequested()
                    }
                }
            }
            10 -> fragment.onConnectionChanged(event as ConnectionStep)
            11 -> fragment.onRouteCleared()
            12 -> fragment.onMapReset()
            13 -> fragment.onFavoriteChanged(FavoriteType.None)
            14 -> fragment.also { fragment ->
                val pair = event as Pair<*, *>
                val pair2 = pair
                val poi = pair2.first as SearchPoiItem
                // A coordinate of exactly 0.0 counts as missing, so a place at latitude 51.5,
                // longitude 0.0 goes to the favorite branch instead of being selected.
                if (poi.locationLat != 0.0 && poi.locationLon != 0.0) {
                    fragment.onPoiSelected(poi)
                } else {
                    fragment.onFavoriteChanged(pair2.second as FavoriteType)
                }
            }
            15 -> fragment.also { fragment ->
                val poi = event as SearchPoiItem
                val lat = poi.locationLat
                val lon = poi.locationLon
                val isChargeable = poi.isChargeable
                val mapFragment = fragment.mapFragment
                // Clears the current primary pin before a new popup is pinned and stored as
                // primaryPin below.
                mapFragment.removePrimaryPin()
                if (fragment.mapFragment.hasMarkers(MarkerType.LONG_PRESS_MARKER)) {
                    val marker = MarkerType.LONG_PRESS_MARKER
                    fragment.mapFragment.moveFirstMarker(marker, lat, lon)
                } else {
                    val marker = MarkerInfo()
                    marker.lat = lat
                    marker.lon = lon
                    marker.markerType = MarkerType.LONG_PRESS_MARKER
                    marker.resourceId = R.drawable.ic_marker_selected
                    // Uses a higher z-index than the FMC marker's 100.
                    marker.zIndex = 300
                    fragment.mapFragment.addMarker(marker, true)
                }
                // A fresh popup view is built on every long press, with navigation support read
                // from the map delegate.
                val clickMarkerView = UxLongClickMarkerView(fragment.requireContext(), null)
                clickMarkerView.setSupportNavigation(fragment.viewModel().mapDelegate.isNavigationSupported())
                val binding = clickMarkerView.binding
                binding.firstIcon.setSelected(isChargeable)
                // The popup's icons are wired by position: the second runs action 0 (recenter),
                // the first runs event 0 (search visibility) together with the popup view, and the
                // third runs action 1 (zoom).
                val sendToCarBlock = MapActionLambda(fragment, 0)
                val favoriteBlock = MapEventLambda(fragment, 0)
                val shareBlock = MapActionLambda(fragment, 1)
                val sendToCarImageView = clickMarkerView.binding.secondIcon
                com.bumptech.glide.c_2.Q(sendToCarImageView, UiActionContinuation(sendToCarBlock, null, 15))
                val favoriteImageView = clickMarkerView.binding.firstIcon
                com.bumptech.glide.c_2.Q(favoriteImageView, MapActionCoroutine(favoriteBlock, clickMarkerView, null, 9))
                val shareImageView = clickMarkerView.binding.thirdIcon
                ClickBinder.bindClick(shareImageView, ActionCallback(shareBlock, 24))
                fragment.viewModel().mapDelegate.isNavigationSupported()
                val mapFragment2 = fragment.mapFragment
                fragment.viewModel().mapDelegate.isNavigationSupported()
                // Padding is in raw pixels, not scaled by density.
                clickMarkerView.setPadding(10, 10, 10, 10)
                val mapView = mapFragment2.getMapView()
                val primaryPin = mapView?.pinView(clickMarkerView, GeoCoordinates(lat, lon))
                mapFragment2.primaryPin = primaryPin
                // A vertical anchor of 2.0, past the view's bottom edge at 1.0, draws the popup
                // above the coordinate so it does not cover the marker.
                primaryPin?.setAnchorPoint(Anchor2D(0.5, 2.0))
                moveCamera(fragment.mapFragment, lat, lon, true)
            }
            16 -> fragment.also { it.onLocationRefresh() }
            17 -> fragment.also { fragment ->
                val marker = event as MarkerInfo
                // Tapping the FMC marker re-reports its position as a location update, tapping the
                // long-press marker clears it, and other marker types are ignored.
                val type = marker.markerType
                when (type) {
                    MarkerType.FMC_MARKER -> {
                        val location = Location("")
                        location.longitude = marker.lon
                        location.latitude = marker.lat
                        // Ignore taps arriving within two seconds of the last handled one
                        if (SystemClock.elapsedRealtime() - fragment.lastLocationUpdate >= 2000L) {
                            fragment.lastLocationUpdate = SystemClock.elapsedRealtime()
                            fragment.onLocationUpdate(location)
                        }
                    }
                    MarkerType.LONG_PRESS_MARKER -> fragment.onLongPressCleared()
                    else -> {}
                }
            }
            else -> fragment.also { fragment ->
                val location = event as Location
                // Uses the same two-second window as marker taps, but this branch does not update
                // the timestamp: with the last update at 10,000 ms, an event at 11,500 ms is
                // dropped and one at 12,000 ms is posted to the UI thread.
                if (SystemClock.elapsedRealtime() - fragment.lastLocationUpdate >= 2000L) {
                    fragment.requireActivity().runOnUiThread(androidx.core.app.h_2(29, fragment, location))
                }
            }
        }
    }
}
