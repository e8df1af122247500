/*
 * Forwards maintenance alert events to the fragment. Index 0 passes one clicked setting. Any other
 * index passes a list of settings, marked not saved.
 */
package app.maintenance.setting

import hmns.global.ui.special.maintenancealert.UxMaintenanceAlertFragment

internal class MaintenanceAlertLambda(private val fragment: UxMaintenanceAlertFragment, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val display = p1 as MaintenanceSettingDisplay
                fragment.onAlertClick(display)
            }
            else -> {
                // The cast does not check the element types, so a wrong element fails only when it
                // is read.
                @Suppress("UNCHECKED_CAST")
                val alerts = p1 as List<MaintenanceSettingDisplay>
                fragment.onAlertsUpdated(alerts, saved = false)
            }
        }
    }
}
