/*
 * Mode-selected callbacks for the add-calendar activity. Mode 0 closes it with RESULT_OK on a
 * successful OAuthPayload, and mode 1 shows an error through activity.showError. The last mode
 * fills a completion popup whose confirm button, mode 2, finishes the activity.
 */
package app.jalberen

import android.app.Activity
import android.content.DialogInterface
import app.popup.AlertDialogHelper
import app.ui.listeners.FragmentActionHandler
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceAddGoogleCalendarActivity
import hmns.global.server.model.servicecategory.OAuthPayload
import kotlin.jvm.internal.Lambda

class GoogleCalendarAddHandler(
    val activity: ExternalServiceAddGoogleCalendarActivity,
    val mode: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val payload = value as OAuthPayload
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            1 -> {
                val error = value as Throwable
                // FragmentActionHandler with code 11 is given as the error's follow-up action.
                activity.showError(error, FragmentActionHandler(11, activity))
            }
            2 -> {
                value as DialogInterface
                // This path finishes without setting a result here, unlike mode 0.
                activity.finish()
            }
            else -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(R.string.google_calendar_complete_description)
                builder.setPositiveButton(
                    R.string.common_button_confirm,
                    GoogleCalendarAddHandler(activity, 2),
                )
            }
        }
    }
}
