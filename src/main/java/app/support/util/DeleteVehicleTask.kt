/*
 * Logs a finished vehicle deletion with its vehicle id when run as an RxJava completion action,
 * and writes the same message whatever the type.
 */
package app.support.util

import app.AppUtils
import io.reactivex.rxjava3.functions.Action

class DeleteVehicleTask(val vehicleId: String, val type: Int) : Action {
    override fun run() {
        when (type) {
            0 -> AppUtils.logInfo("Deleted vehicle. vehicleId=" + vehicleId)
            else -> AppUtils.logInfo("Deleted vehicle. vehicleId=" + vehicleId)
        }
    }
}
