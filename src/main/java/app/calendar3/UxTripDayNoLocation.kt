/*
 * Trip totals for a trip shown without coordinates. Each instance gets its own isVisible LiveData,
 * which starts false, so rows toggle visibility independently.
 */
package app.calendar3

import androidx.lifecycle.MutableLiveData

data class UxTripDayNoLocation(
    val tripTimeDuration: String,
    val sumTime: Double,
    val sumDistance: Double,
    val sumDistanceUnit: String,
    val idleTime: Double,
    val avgSpeed: Double,
    val maxSpeed: Double,
    val speedUnit: String,
    val isVisible: MutableLiveData<Boolean> = MutableLiveData(false)
)
