/*
 * A parcelable valet trip summary: a location plus times, distance, speed and engine figures, all
 * kept as strings.
 */
package hmns.global.ui.pages.main.home.valet

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValetDetail(
    val location: Location,
    val startTime: String,
    val endTime: String,
    val runDistance: String,
    val runTime: String,
    val maxSpeed: String,
    val mileageTime: String,
    val idleEngineTime: String
) : Parcelable
