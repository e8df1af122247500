/*
 * A two-step callback that carries a calendar type. Any mode other than 0 fills a popup with the
 * retry-error message and a confirm button. That button is a new mode 0 handler for the same
 * calendarType, which calls updateCalendarStatus on confirm.
 */
package app.jalberen

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import externalservice.CalendarType
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarListFragment
import kotlin.jvm.internal.Lambda

class CalendarRemoveHandler(
    val fragment: ExternalServiceCalendarListFragment,
    val calendarType: CalendarType,
    val mode: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as DialogInterface
                // Unlike CalendarListHandler mode 0, this step leaves the fragment's dialog and
                // shouldLoad fields unchanged.
                ExternalServiceCalendarListFragment.updateCalendarStatus(fragment, calendarType)
            }
            else -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(
                    R.string.google_calendar_list_error_retry_description,
                )
                builder.setPositiveButton(
                    R.string.common_button_confirm,
                    CalendarRemoveHandler(
                        fragment,
                        calendarType,
                        0,
                    ),
                )
            }
        }
    }
}
