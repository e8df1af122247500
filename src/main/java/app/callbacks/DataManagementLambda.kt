package app.callbacks

import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment

/**
 * The failure of a vehicle-data request of the data management screen (kind 9 the backup, 3 the
 * deletion): the error is shown in a popup.
 */
class DataManagementLambda(private val fragment: VehicleDataManagementFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        com.bumptech.glide.c_2.i0(fragment, error as Throwable?, null)
    }
}
