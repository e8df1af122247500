package app.callbacks

import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import io.reactivex.rxjava3.functions.Action

/**
 * A vehicle-data request of the data management screen completed (kind 2 a backup was created, 0
 * one was deleted): the backup list is loaded again so the screen shows the change.
 */
class DataManagementAction(private val fragment: VehicleDataManagementFragment, val kind: Int) : Action {
    override fun run() {
        fragment.loadBackupList(null)
    }
}
