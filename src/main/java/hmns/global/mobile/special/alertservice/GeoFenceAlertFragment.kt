/*
 * Manages the list of alert geofences and the alert interval. Both are kept in viewModel.mapState:
 * primary holds the interval and secondary holds a mutable list of GeoFenceAlert. onViewCreated
 * fills them from the AlertServiceHelper settings, and setAutoZoom turns the list into map
 * markers. showItem and drawFence open GeoFenceAlertEditActivity with request code 100.
 * onActivityResult merges the returned fence back into the list. isFullScreen either leaves edit
 * mode or writes mapState back into the settings and saves. onResume and onPause attach and detach
 * the location listener.
 */
package hmns.global.mobile.special.alertservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.lifecycle.MutableLiveData
import alerts.GeoFenceAlertPopupHandler as ActivityCallback
import alerts.AlertFragmentState
import alerts.AlertServiceHelper
import alerts.LocationPermissionCallback
import alerts.LocationUpdateHandler
import alerts.ActionLambda
import app.charge.AppHelper
import app.charge.PermissionKind
import app.locale.FeatureFlags
import location.EventEditor
import logging.AppUtils
import app.support.util.CommonUtils
import com.bumptech.glide.d_2
import hmns.global.server.model.alert.AlertGeoFenceSetting
import hmns.global.server.model.alert.GeoFence
import hmns.global.server.model.base.Coordinate
import hmns.global.ui.special.alertservice.UxGeoFenceAlertFragment
import alertservice.GeoFenceAlert
import alertservice.FenceBoundary
import alertservice.SourcePair
import map.GeoPoint

class GeoFenceAlertFragment : UxGeoFenceAlertFragment() {

    /**
     * Set in onCreate, before onViewCreated and isFullScreen read the settings through it.
     */
    lateinit var alertServiceHelper: AlertServiceHelper
    /**
     * This one instance is registered in onResume and cleared in onPause.
     */
    private val locationListener = LocationUpdateHandler(this, 0)

    /**
     * When enabled is false and data is missing, it calls the popup handler with 2 and returns
     * true. When enabled is true, it only switches enabled to false. When enabled is false and the
     * data is complete, it saves and returns false. A null enabled falls through to false without
     * saving. Example: interval 10 and two fences with kind 5 get saved.
     */
    override fun isFullScreen(): Boolean {
        if (viewModel.enabled.value == false) {
            val interval = viewModel.mapState.primary
            val fences = viewModel.mapState.secondary
            // Leaving is blocked while the interval, the fence list or a fence boundary is unset
            val isMissing = interval == 0 || fences == null || fences.isEmpty()
            val isUnset = interval == -1 || fences?.any { it.kind == -1 } == true
            if (isMissing || isUnset) {
                h_2.H(this, ActivityCallback(this, 2))
                return true
            }
        }
        if (viewModel.enabled.value == true) {
            viewModel.enabled.value = false
            return true
        }
        if (viewModel.enabled.value == false) {
            // Only the first alert of type 0 takes the interval, and a null interval becomes 10.
            val alertModeSetting = alertServiceHelper.settings.alertList.firstOrNull { it.type == 0 }
            if (alertModeSetting != null) {
                alertModeSetting.interval = viewModel.mapState.primary ?: 10
            }
            val helper = alertServiceHelper
            val geoFences = viewModel.mapState.secondary
            helper.settings.geoFence = if (geoFences != null) {
                // Each GeoFenceAlert still holds the GeoFence it was built from, and that object
                // is updated in place. When supportsBoundaryUnit is off, boundaryUnit is stored as
                // null.
                AlertGeoFenceSetting(geoFences.map { go ->
                    val geoFence = go.geoFence as? GeoFence
                    if (geoFence != null) {
                        geoFence.name = go.label
                        geoFence.boundary = go.kind
                        geoFence.boundaryUnit = if (FeatureFlags.supportsBoundaryUnit) go.dwellTime else null
                        geoFence.transitionType = go.transition
                        Coordinate()
                        geoFence.coord.lat = go.longitude
                        geoFence.coord.lon = go.latitude
                        geoFence.coord.alt = go.radius
                        geoFence.coord.type = go.responsiveness
                    }
                    geoFence
                })
            } else {
                AlertGeoFenceSetting(ArrayList())
            }
            // This is the only path that saves the settings.
            alertServiceHelper.save()
            return false
        }
        return false
    }

    override fun getFenceRadius(i: Int): Double {
        return AppHelper.fenceRadius(i)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // enabled is set to false first, so edit mode ends even when no data comes back.
        if (requestCode == KEY_DRAW_FENCE) {
            viewModel.enabled.value = false
            if (data == null) return
            val isAdd = data.getBooleanExtra("EXTRA_IS_ADD_MODE", true)
            val fence: GeoFence =
                data.getSerializableExtra("EXTRA_PARCELABLE_GEO_FENCE") as GeoFence
            val index = data.getIntExtra("EXTRA_INT_EDIT_INDEX", -1)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Adding appends a new entry with unit defaulting to 1. Editing uses
                    // getOrNull, so an index outside the list changes nothing.
                    if (isAdd) {
                        val item = GeoFenceAlert(
                            fence.name, fence.boundary, fence.boundaryUnit
                                    ?: 1, fence.transitionType, fence.coord.lon, fence.coord.lat,
                            fence.coord.alt, fence.coord.type, fence
                        )
                        viewModel.mapState.secondary?.add(item)
                    } else {
                        viewModel.mapState.secondary?.getOrNull(index)?.apply {
                            label = fence.name
                            kind = fence.boundary
                            dwellTime = fence.boundaryUnit
                            transition = fence.transitionType
                            longitude = fence.coord.lat
                            latitude = fence.coord.lon
                            radius = fence.coord.alt
                            responsiveness = fence.coord.type
                        }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    viewModel.mapState.secondary?.removeAt(index)
                }
            }
            // Passing false rebuilds only the markers and leaves the published interval pair as it
            // is.
            setAutoZoom(false)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showItem(item: FenceBoundary) {
        // setAutoZoom builds the markers in the same order as mapState.secondary. The marker index
        // therefore matches the list index that onActivityResult updates.
        val index = viewModel.markers.value?.indexOf(item)
        AppUtils.log("Item index: $index")
        val fence = GeoFence().apply {
            name = item.boundaryName
            transitionType = item.mode
            boundary = item.distance
            boundaryUnit = item.unit
            coord = Coordinate().also {
                it.type = item.priority
                with(item.location) {
                    it.lat = latitude
                    it.lon = longitude
                    it.alt = altitude
                }
            }
        }
        val requestCode = KEY_DRAW_FENCE
        startActivityForResult(
            CommonUtils.buildIntent(
                requireActivity(),
                GeoFenceAlertEditActivity::class.java,
                "EXTRA_IS_ADD_MODE" to false,
                "EXTRA_INT_EDIT_INDEX" to index,
                "EXTRA_PARCELABLE_GEO_FENCE" to fence
            ), requestCode
        )
    }

    override fun clearMap() {
        // Clearing the map begins with a location permission request, which is answered through
        // LocationPermissionCallback with 1.
        AppHelper.requestPermissions(this, arrayOf(PermissionKind.Location), LocationPermissionCallback(1, this))
    }

    /**
     * A new fence starts with transition 0, boundary 1 and coordinates taken from the map, with
     * radius stored as alt. No index is sent, so the edit screen uses -1.
     */
    override fun drawFence(latitude: Double, longitude: Double, radius: Double) {
        startActivityForResult(
            CommonUtils.buildIntent(
                requireActivity(),
                GeoFenceAlertEditActivity::class.java,
                "EXTRA_IS_ADD_MODE" to true,
                "EXTRA_PARCELABLE_GEO_FENCE" to GeoFence().apply {
                    transitionType = 0
                    boundary = 1
                    coord = Coordinate().also {
                        it.lat = latitude
                        it.lon = longitude
                        it.alt = radius
                    }
                }
            ), KEY_DRAW_FENCE
        )
    }

    override fun onSaveAction() {
        // At most five fences can be added
        if ((viewModel.mapState.secondary?.size ?: 0) >= 5) {
            h_2.H(this, ActivityCallback(this, 0))
            return
        }
        viewModel.enabled.value = true
        viewModel.message.value = true
    }

    /**
     * With b true, it also publishes a SourcePair of the option values and the current interval,
     * which onResume observes. The markers are rebuilt every time: an empty list when there are no
     * fences, and a unit of 1 when dwellTime is null.
     */
    override fun setAutoZoom(b: Boolean) {
        if (b) {
            val state = viewModel.mapState
            val interval = state?.primary
            viewModel.geoFences.value = SourcePair(MutableLiveData(
                    AlertFragmentState.values), MutableLiveData(interval))
        }
        viewModel.markers.value = viewModel.mapState.secondary?.run {
            mapIndexed { i, item: GeoFenceAlert ->
                FenceBoundary(
                    item.label,
                    item.transition,
                    item.kind,
                    item.dwellTime ?: 1,
                    item.responsiveness,
                    GeoPoint(item.longitude, item.latitude, item.radius)
                )

            }
        } ?: ArrayList()
    }

    override fun onResume() {
        super.onResume()
        // The listener is set before updates start, and onPause undoes this in the reverse order.
        EventEditor.getInstance(context).listener = locationListener
        EventEditor.getInstance(context).startUpdates(0L)
        // The interval picked from the published options becomes the alert interval kept in mapState.
        @Suppress("UNCHECKED_CAST")
        (viewModel.geoFences.value?.second as androidx.lifecycle.C_2<Any?>?)?.observe(viewLifecycleOwner) { picked ->
            viewModel.mapState.primary = picked as Int?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // applyChange(0) supplies the settings. The interval falls back to 10, and each stored
        // fence is kept as the last argument so isFullScreen can update it later.
        val settings = alertServiceHelper.applyChange(0)
        val interval = settings.alertList.firstOrNull { it.type == 0 }?.interval
            ?: 10
        val geofences = settings.geoFence.items.map {
            GeoFenceAlert(
                it.name, it.boundary, it.boundaryUnit ?: 1, it.transitionType, it.coord.lon,
                it.coord.lat, it.coord.alt, it.coord.type, it
            )
        }.toMutableList()
        val state = viewModel.mapState
        state.primary = interval
        state.secondary = geofences
        // Calling this with true publishes the interval pair that the observer in onResume reads.
        setAutoZoom(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alertServiceHelper = AlertServiceHelper.getInstance(d_2.t(this))
    }

    override fun onPause() {
        EventEditor.getInstance(context).stopUpdates()
        EventEditor.getInstance(context).listener = null
        super.onPause()
    }

    companion object {
        /**
         * Both the add and the edit launches use this code, and onActivityResult responds to no
         * other.
         */
        private const val KEY_DRAW_FENCE = 100
    }
}
