/*
 * Shows the last trip on an embedded map and leaves the current location, route and address
 * display to subclasses. onCreateView inflates the binding. onViewCreated places a new
 * HereExploreMapFragment in the container and wires the view-model observers and the action
 * button. showLastDest then draws a LastDestInfo. It reads both lateinit properties, so it must
 * run only after onViewCreated and throws before that. onDestroy takes the map fragment back out
 * of the child fragment manager.
 */
package hmns.global.ui.pages.main.home.lastdest

import android.location.Location
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ev.viewmodel.SwitchCallback
import click.robustClick
import click.robustClickDefault
import app.ui.binding.LastDestBinding
import geo.computeBoundingBox
import hmns.global.R
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.common.UxBaseFragment
import app.home.LastDestClickHandler
import app.home.LastDestObserver
import app.home.LastDestViewModel
import java.util.concurrent.TimeUnit
import logging.logInfoException
import app.mainmap.SearchPoiItem
import map.GeoPoint
import map.MarkerInfo
import map.MarkerType
import app.map.actions.MapActionLambda
import mapmarker.moveMapToMarker
import app.support.util.VehicleNickNameActions

abstract class UxMainHomeLastDestFragment : UxBaseFragment() {

    /**
     * Assigned again in each onViewCreated and read by showLastDest and onDestroy.
     */
    lateinit var mapFragment: HereExploreMapFragment
    /**
     * Owned by the parent fragment where there is one, so this state is shared with the parent;
     * the last destination screen hosts this fragment directly, which then owns it.
     */
    val viewModel: LastDestViewModel by viewModels({ parentFragment ?: this })
    lateinit var binding: LastDestBinding

    /**
     * showLastDest reads this to center the map; null skips that step.
     */
    abstract val currentLocation: Location?
    abstract fun onPointsChanged(departure: SearchPoiItem?, destination: SearchPoiItem?)
    abstract fun clearRoute()
    abstract fun showAddresses(departureAddress: String, destinationAddress: String, distance: String, duration: String)

    /**
     * The view lifecycle is the owner, so bound LiveData stops updating once the view is
     * destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LastDestBinding.inflate(inflater).apply { lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    override fun onDestroy() {
        // Removes the map only if it was created, is still added and reports its map ready. Any
        // failure is logged and swallowed, so super.onDestroy still runs.
        try {
            if (::mapFragment.isInitialized && mapFragment.isAdded) {
                if (mapFragment!!.isMapReady) {
                    childFragmentManager.beginTransaction().remove(mapFragment!!).commit()
                }
            }
        } catch (e: Exception) {
            logInfoException("Map Fragment Remove Failed.", e)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips all setup when onCreateView never assigned the binding.
        if (!::binding.isInitialized) return
        com.bumptech.glide.d_2.Z(this@UxMainHomeLastDestFragment, binding.toolbar, true, R.drawable.btn_route_back, 8)
        // replace swaps out any map fragment left in the container by an earlier view.
        mapFragment = HereExploreMapFragment(true)
        // The ready callback is set before the commit that attaches the map.
        mapFragment!!.mapReadyCallback = MapActionLambda(6, this)
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_last_dest, mapFragment!!).commit()
        // Both observers are tied to the view lifecycle, so they detach with the view and are not
        // added twice when the view is re-created.
        viewModel.loadingState.observe(viewLifecycleOwner, LastDestObserver(this, 0))
        robustClickDefault(binding.actionButton, SwitchCallback(25, this))
        viewModel.errorState.observe(viewLifecycleOwner, LastDestObserver(this, 1))
    }

    fun showLastDest(lastDestInfo: LastDestInfo) {
        // The camera offset is set only while a context is attached.
        context?.let { ctx ->
            mapFragment!!.setCameraOffset(h_2.f(ctx, 50f), h_2.f(ctx, 50f), h_2.f(ctx, 50f), h_2.f(ctx, 350f))
        }
        binding.setLastDest(lastDestInfo)
        val departure = lastDestInfo.departureInfo
        // Old markers are cleared first, so each call draws only the given trip.
        mapFragment!!.clearAllMarkers()
        val location = currentLocation
        if (location != null) {
            moveMapToMarker(mapFragment, location.latitude, location.longitude, null)
        }
        // Markers, framing and button handlers all need both locations. With either one missing,
        // the map only centers on the current location, and the buttons keep any earlier handlers.
        if (departure != null) {
            lastDestInfo.destinationInfo?.let { lastDestination ->
                val startLat = departure!!.location.latitude
                val startLon = departure!!.location.longitude
                // Moves the first existing departure marker or adds one; the destination marker
                // below follows the same pattern.
                if (mapFragment!!.hasMarkers(MarkerType.DEPARTURE)) {
                    mapFragment!!.moveFirstMarker(MarkerType.DEPARTURE, startLat, startLon)
                } else {
                    val markerInfo = MarkerInfo()
                    markerInfo.markerLat = startLat
                    markerInfo.markerLon = startLon
                    markerInfo.markerType = MarkerType.DEPARTURE
                    markerInfo.markerResourceId = R.drawable.ic_chat_map_current_location
                    markerInfo.zIndex = 800
                    mapFragment!!.addMarker(markerInfo, true)
                }
                val endLat = lastDestination.location.latitude
                val endLon = lastDestination.location.longitude
                if (mapFragment!!.hasMarkers(MarkerType.LAST_DESTINATION)) {
                    mapFragment!!.moveFirstMarker(MarkerType.LAST_DESTINATION, endLat, endLon)
                } else {
                    val markerInfo = MarkerInfo()
                    markerInfo.markerLat = endLat
                    markerInfo.markerLon = endLon
                    markerInfo.markerType = MarkerType.LAST_DESTINATION
                    markerInfo.markerResourceId = R.drawable.ic_sign_free
                    markerInfo.zIndex = 800
                    mapFragment!!.addMarker(markerInfo, true)
                }
                val locations = ArrayList<GeoPoint>()
                val topLeftPoint = GeoPoint(departure!!.location.latitude, departure!!.location.longitude)
                locations.add(topLeftPoint)
                val bottomRightPoint = GeoPoint(lastDestination.location.latitude, lastDestination.location.longitude)
                locations.add(bottomRightPoint)
                if (locations.size > 1) {
                    // Each bound starts null, so the first point sets all four and later points
                    // only widen them.
                    var minLon: Double? = null
                    var maxLat: Double? = null
                    var maxLon: Double? = null
                    var minLat: Double? = null
                    for (loc in locations) {
                        if (minLon == null || loc.lon < minLon!!) {
                            minLon = loc.lon
                        }
                        if (maxLat == null || loc.lat > maxLat!!) {
                            maxLat = loc.lat
                        }
                        if (maxLon == null || loc.lon > maxLon!!) {
                            maxLon = loc.lon
                        }
                        if (minLat == null || loc.lat < minLat!!) {
                            minLat = loc.lat
                        }
                    }
                    val lonRange: Double = maxLon!! - minLon!!
                    val latRange: Double = maxLat!! - minLat!!
                    // Pad the box by 30% of its larger span so both markers stay clear of the edges
                    val padding = (if (lonRange > latRange) lonRange else latRange) * 30 / 100
                    // Example: departure (37.5, 127.0) and destination (37.4, 127.2) give lonRange
                    // 0.2 and latRange 0.1. Padding is 0.06, so the guide corners are (37.56,
                    // 126.94) and (37.34, 127.26), and computeBoundingBox takes all four points.
                    val boxGuideTopLeft = GeoPoint((maxLat!! + padding), (minLon!! - padding), 0.0)
                    val boxGuideBottomRight = GeoPoint((minLat!! - padding), (maxLon!! + padding), 0.0)
                    locations.add(boxGuideTopLeft)
                    locations.add(boxGuideBottomRight)
                    val bounds = computeBoundingBox(locations)
                    // Framing is skipped if the fragment has lost its context.
                    if (context != null) {
                        mapFragment!!.showBounds(bounds, true)
                    }
                }
                val primaryButton = binding.primaryButton
                // The primary button gets a 2000 ms interval plus the departure, the button itself
                // and the destination. The two option buttons below share LastDestClickHandler
                // with indexes 0 and 1 and a 1000 ms interval.
                robustClick(primaryButton, TimeUnit.SECONDS.toMillis(2L), VehicleNickNameActions(this@UxMainHomeLastDestFragment, departure, primaryButton, lastDestination, 4))
                robustClick(binding.firstOptionButton, TimeUnit.SECONDS.toMillis(1L), LastDestClickHandler(this@UxMainHomeLastDestFragment, departure, lastDestination, 0))
                robustClick(binding.secondOptionButton, TimeUnit.SECONDS.toMillis(1L), LastDestClickHandler(this@UxMainHomeLastDestFragment, departure, lastDestination, 1))
            }
        }
    }
}
