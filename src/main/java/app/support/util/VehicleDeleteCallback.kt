/*
 * Provides the callbacks of the vehicle delete flow, chosen by type. Types 0 and 2 log a failed
 * deletion with the vehicle id and pass the error on with the fragment. Type 1 maps a verified
 * token entry to the vehicle status load. Any other type records whether a received id equals this
 * vehicle's id.
 */
package app.support.util

import app.AppUtils
import app.vehicle.model.ControlTokenEntry
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment

class VehicleDeleteCallback(val vehicleId: String, val fragment: VehicleInfoFragment, val type: Int) : (Any) -> Any {
    /** The vehicle info screen passes the fragment first. */
    constructor(fragment: VehicleInfoFragment, vehicleId: String, type: Int) : this(vehicleId, fragment, type)

    override fun invoke(response: Any): Any {
        when (type) {
            0 -> {
                response as Throwable
                AppUtils.logInfoException("Failed delete vehicle. vehicleId=" + vehicleId, response)
                c_2.i0(fragment, response, null)
            }
            1 -> {
                response as ControlTokenEntry
                // PasswordDialogCallback uses this value inside flatMapCompletable, so this branch
                // must return the status load rather than Unit.
                return fragment.userViewModel.loadVehicleStatus(vehicleId)
            }
            2 -> {
                response as Throwable
                AppUtils.logInfoException("Failed delete vehicle. vehicleId=" + vehicleId, response)
                c_2.i0(fragment, response, null)
            }
            else -> {
                response as String
                // Stores true only when the received string equals vehicleId exactly, and false
                // otherwise.
                fragment.getViewModel().w.setValue(response == vehicleId)
            }
        }
        return Unit
    }
}
