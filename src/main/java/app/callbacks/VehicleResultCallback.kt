package app.callbacks

import app.vehicle.model.Vehicle2
import hmns.global.mobile.pages.main.MainStatusFragment

/**
 * The vehicle update of the status tab failed (kind 12): the tab shows the vehicle's own display
 * name (nickname, else model name) where it would have shown the name the update gave.
 */
class VehicleResultCallback(val kind: Int, private val fragment: MainStatusFragment, private val vehicle: Vehicle2) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        fragment.statusViewModel().errorLive.j(vehicle.displayName())
        return Unit
    }
}
