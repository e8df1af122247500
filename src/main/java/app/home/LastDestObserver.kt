/*
 * Forwards each observed value to the home fragment's map, acting only once the map fragment
 * reports mapReady. With type 0 the value is a LastDestInfo shown through showLastDest; any other
 * type treats it as a Location and moves the map to it.
 */
package app.home

import android.location.Location
import androidx.lifecycle.D_2
import util.AppUtils
import hmns.global.ui.pages.main.home.lastdest.LastDestInfo
import hmns.global.ui.pages.main.home.lastdest.UxMainHomeLastDestFragment

class LastDestObserver(private val fragment: UxMainHomeLastDestFragment, private val type: Int) : D_2<Any?> {
    override fun d(value: Any?) {
        when (type) {
            0 -> {
                val info = value as LastDestInfo?
                val mapFragment = fragment.mapFragment
                    ?: throw UninitializedPropertyAccessException("lateinit property mapFragment has not been initialized")
                // Unlike the other branch, a null mapFragment here throws instead of being
                // skipped, and a null value with a ready map throws at !!.
                if (mapFragment.mapReady) {
                    fragment.showLastDest(info!!)
                }
            }
            else -> {
                val location = value as Location?
                fragment.mapFragment?.apply {
                    if (mapReady) AppUtils.moveMapToMarker(this, location!!.latitude, location.longitude, null)
                }
            }
        }
    }
}
