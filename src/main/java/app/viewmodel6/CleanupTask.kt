/*
 * Runs one cleanup picked by kind: 0 resets the owner's device repository, and any other value
 * sets the stored charge schedule to null.
 */
package app.viewmodel6

import android.app.Application
import app.charge.ChargeScheduleStore

class CleanupTask(
    val owner: VehicleViewModel2,
    val kind: Int
) : Fa.a_2 {
    override fun run() {
        if (kind == 0) {
            owner.deviceRepository.reset()
            return
        }
        val viewModel = owner
        ChargeScheduleStore.provider.get(viewModel.getApplication<Application>()).setValue(null)
    }
}
