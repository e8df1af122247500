/*
 * Turns the latest vehicle status into a range circle on the map. It takes the total available
 * range by fuel from the drive-distance entry of type 2. With an air-quality item and a last known
 * location, it publishes a UxRangeMapCircle to the view model; otherwise it calls a fallback with
 * the fragment.
 */
package app.mainhome

import app.charge.ProfileUtils
import app.mainmap.UxRangeMapCircle
import app.util.RangeDisplayUtils
import app.vehicle.model.VehicleStatusEntity
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.server.model.base.Distance

class MapRangeMapper(private val fragment: MainMapFragment) : ( Any? ) -> Unit {
    override fun invoke(value: Any?) {
        val entity = value as VehicleStatusEntity
        val evStatus = entity.vehicleStatus.evStatus

        var distance: Distance? = null
        distance = evStatus?.let { status ->
            val drvDistanceList = status.drvDistance
            val cached = drvDistanceList?.firstOrNull { it.type == 2 }

            cached?.let { 
                val rangeByFuel = it.rangeByFuel
                rangeByFuel?.totalAvailableRange?.let { dist ->
                    val unit = dist.unit
                    val rangeValue = dist.value
                    // A range with unit 0 or a null value counts as absent, just like a missing
                    // evStatus, distance list or type-2 entry.
                    if ((unit != null && unit == 0) || rangeValue == null) null else dist
                }
            }
        }

        val airQualityItem = RangeDisplayUtils.createAirQualityItem(fragment.requireContext(), distance?.value, distance?.unit)
        val rangeValue = distance?.value
        // For unit 3 the value goes through a converter. Any other or null unit truncates with
        // toInt, so 250.7 gives 250, and a missing value gives 0.
        val convertedValue = if (distance?.unit == null || distance.unit != 3) {
            rangeValue?.toInt() ?: 0
        } else {
            rangeValue?.let { com.bumptech.glide.e_2.g0(it) } ?: 0
        }
        // Only 1 to 4094 counts as valid, so 0 or 4095 are invalid, yet an invalid circle is still
        // published.
        val isValid = convertedValue >= 1 && convertedValue < 4095
        val currentLocation = ProfileUtils.lastLocation
        if (distance != null && airQualityItem != null && currentLocation != null) {
            val longitude = currentLocation.longitude
            val latitude = currentLocation.latitude
            // The radius is the distance converted by changeDistanceByUnit(1), falling back to 0.0
            // when that returns null.
            val changedDistance = distance.changeDistanceByUnit(1) ?: 0.0
            val circle = UxRangeMapCircle(longitude, latitude, changedDistance, airQualityItem, isValid)
            fragment.viewModel().rangeCircle.value = circle
        } else {
            android.support.v4.media.session.h_2.H(fragment, ActivityIntentFactory.fallback)
        }
    }
}
