package lambdas

import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingFragment

/**
 * What the live tracking screen does once a permission it asked for is granted (kind 2, location):
 * the map is moved to the phone's last known location, next to which the vehicle's trace is shown.
 */
class PermissionCallbackLambda(private val fragment: MapLiveTrackingFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val location = android.support.v4.media.session.h_2.b ?: return null
        if (fragment.isAdded) {
            fragment.mapFragment.moveCamera(location.latitude, location.longitude, true, 15.0)
        }
        return null
    }
}
