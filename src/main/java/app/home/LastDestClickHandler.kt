/*
 * Click listener, usable as a (View) -> Unit function, that sends the start and end LocationInfo
 * coordinates to the fragment's showAddresses. Each value becomes a decimal string, passed in the
 * order start latitude, start longitude, end latitude, end longitude.
 */
package app.home

import android.view.View
import hmns.global.ui.pages.main.home.lastdest.LocationInfo
import hmns.global.ui.pages.main.home.lastdest.UxMainHomeLastDestFragment

class LastDestClickHandler(
    private val fragment: UxMainHomeLastDestFragment,
    private val start: LocationInfo,
    private val end: LocationInfo,
    private val type: Int
) : Function1<View, Unit> {
    /**
     * Type 0 and every other type make the same call with the same four strings.
     */
    override fun invoke(view: View) = when (type) {
        0 -> {
            val lon = start.location.latitude.toString()
            val lon2 = start.location.longitude.toString()
            fragment.showAddresses(
                lon,
                lon2,
                end.location.latitude.toString(),
                end.location.longitude.toString()
            )
        }
        else -> {
            val lon3 = start.location.latitude.toString()
            val lon4 = start.location.longitude.toString()
            fragment.showAddresses(
                lon3,
                lon4,
                end.location.latitude.toString(),
                end.location.longitude.toString()
            )
        }
    }
}
