/*
 * Shows one geofence on a map. The fence comes from the fragment arguments under
 * EXTRA_SELECTED_ITEM, the key that GeoFenceAlertEditFragment's preview uses. Location updates run
 * only between onResume and onPause, and a location permission request starts once the map has
 * loaded.
 */
package hmns.global.mobile.special.alertservice

import android.os.Build
import android.os.Bundle
import android.view.View
import hmns.global.server.model.alert.GeoFence
import hmns.global.ui.special.alertservice.UxGeoFenceAlertViewMapFragment
import alertservice.GeoFenceAlert
import alerts.LocationPermissionCallback
import alerts.LocationUpdateHandler
import app.charge.AppHelper
import app.charge.PermissionKind
import location.EventEditor

class GeoFenceAlertViewMapFragment : UxGeoFenceAlertViewMapFragment() {

    private val locationListener = LocationUpdateHandler(this, 1)

    override fun getFenceRadius(i: Int): Double {
        return AppHelper.fenceRadius(i)
    }

    override fun onMapLoaded() {
        // The permission result comes back through LocationPermissionCallback with 2.
        AppHelper.requestPermissions(this, arrayOf(PermissionKind.Location), LocationPermissionCallback(2, this))
    }

    override fun onResume() {
        super.onResume()
        EventEditor.getInstance(context).listener = locationListener
        EventEditor.getInstance(context).startUpdates(0L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // On API 33 and later, the typed getSerializable is used. Older versions cast the
            // result and get null for anything that is not a GeoFence.
            val selectedFence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(
                KEY_EXTRA_ITEM,
                GeoFence::class.java
            ) else getSerializable(
                KEY_EXTRA_ITEM
            ) as? GeoFence
            // No marker is set when there is no fence or the fence has no coordinate. The non-null
            // assertion on name means the fence must have a name.
            viewModel.markers.value = selectedFence?.let {
                if (it.coord == null) return@let null
                GeoFenceAlert(
                    it.name!!, it.boundary, it.boundaryUnit
                        ?: 1, it.transitionType, it.coord.lon, it.coord.lat,
                    it.coord.alt, it.coord.type, it
                )
            }
        }
    }

    override fun onPause() {
        EventEditor.getInstance(context).stopUpdates()
        EventEditor.getInstance(context).listener = null
        super.onPause()
    }

    companion object {
        private const val KEY_EXTRA_ITEM = "EXTRA_SELECTED_ITEM"
    }
}
