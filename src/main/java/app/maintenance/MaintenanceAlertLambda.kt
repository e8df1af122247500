/*
 * Bundles six maintenance-alert fragment callbacks into one single-argument function, chosen by
 * index. Index 0 takes the loaded alert settings, passes the list to the view model's alerts
 * field, and passes a list of their copy() results to displayItems. Index 4 fills a dialog whose
 * close button runs index 2 and whose cancel button runs index 3. Indexes 1 and 5 pass a throwable
 * to c_2.i0, the first with an ActionLambda follow-up and the last with null.
 */
package app.maintenance

import alerts.ActionLambda
import android.content.DialogInterface
import app.maintenance.setting.MaintenanceSettingDisplay
import app.popup.AlertDialogHelper
import hmns.global.mobile.special.maintenancealert.MaintenanceAlertFragment
import kotlin.jvm.internal.Lambda

// Merged lambda bodies; index selects which one runs.
class MaintenanceAlertLambda(val fragment: MaintenanceAlertFragment, val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val currentAlerts = p1 as List<MaintenanceSettingDisplay>?
                fragment.viewModel.alerts.j(currentAlerts)
                val displayItems = ArrayList<Any?>()
                // The non-null assertion makes a null list throw here, after it has already been
                // passed to alerts.
                for (alert in currentAlerts!!) {
                    displayItems.add(alert.copy())
                }
                fragment.viewModel.displayItems.j(displayItems)
                Unit
            }
            1 -> {
                val throwable = p1 as Throwable
                com.bumptech.glide.c_2.i0(fragment, throwable, ActionLambda(12, fragment))
                Unit
            }
            2 -> {
                p1 as DialogInterface
                // Reads back the stored alerts list; if none is present, the close click does
                // nothing.
                val alerts = fragment.viewModel.alerts.d() as List<MaintenanceSettingDisplay>?
                if (alerts != null) {
                    fragment.onAlertsUpdated(alerts, true)
                }
                Unit
            }
            3 -> {
                p1 as DialogInterface
                // The activity is finished only if the fragment still has one.
                val activity = fragment.getActivity()
                if (activity != null) {
                    activity.finish()
                }
                Unit
            }
            4 -> {
                val dialog = p1 as AlertDialogHelper
                dialog.setMessage(R.string.SURE_045)
                // Both buttons reuse this class with the same fragment, so each click runs branch
                // 2 or 3 above.
                dialog.setPositiveButton(R.string.close, MaintenanceAlertLambda(fragment, 2))
                dialog.setNeutralButton(R.string.alert_cancel, MaintenanceAlertLambda(fragment, 3))
                Unit
            }
            else -> {
                val throwable = p1 as Throwable
                com.bumptech.glide.c_2.i0(fragment, throwable, null)
                Unit
            }
        }
    }
}
