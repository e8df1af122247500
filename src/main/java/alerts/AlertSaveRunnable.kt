/*
 * Runs as an Rx Action in one of two modes, and the receiver and argument swap roles between them.
 * Variant 0 saves the given AlertSettings through AlertServiceFragment's static saveAlertSettings.
 * Any other variant sends copies of a MaintenanceSettingDisplay list to the maintenance fragment's
 * view model. Both modes finish the activity afterwards when finishActivity is true.
 */
package alerts

import app.maintenance.setting.MaintenanceSettingDisplay
import io.reactivex.rxjava3.functions.Action
import hmns.global.mobile.special.alertservice.AlertServiceFragment
import hmns.global.mobile.special.maintenancealert.MaintenanceAlertFragment
import hmns.global.server.model.alert.AlertSettings

/**
 * In variant 0 the receiver is the fragment and the argument is the settings. In the other variant
 * the receiver is the list and the argument is the fragment.
 */
internal class AlertSaveRunnable(
    private val receiver: Any,
    private val finishActivity: Boolean,
    private val argument: Any,
    private val variant: Int,
) : Action {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.variant) {
            0 -> {
                AlertServiceFragment.saveAlertSettings(this.receiver as AlertServiceFragment, this.argument as AlertSettings)
                if (this.finishActivity) (this.receiver as AlertServiceFragment).activity?.finish()
            }
           else -> { (this.argument as MaintenanceAlertFragment).viewModel
               .settingsList.k((this.receiver as List<MaintenanceSettingDisplay>)
                   .map { it.copy() })
               .also {
                   // Each list item is copied with copy() before being handed to settingsList. The
                   // finish runs after that hand-off, and only when finishActivity is true.
                   if (this.finishActivity) (this.argument as MaintenanceAlertFragment).activity?.finish()
               }
           }
        }
    }
}
