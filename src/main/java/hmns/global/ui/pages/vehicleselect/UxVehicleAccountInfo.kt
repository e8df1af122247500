/*
 * Holds one vehicle's account details (car name, SIM start and end dates, mobile number and VIN)
 * as a Parcelable value.
 */
package hmns.global.ui.pages.vehicleselect

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxVehicleAccountInfo(
    val carName: String,
    // start date
    val simStartDate: String,
    // end date
    val simEndDate: String,
    // number
    val mobileNumber: String,
    val vin: String
) : Parcelable
