/*
 * Shared popup callbacks held as seven companion singletons, one per mode. Mode 1, mode 4 and the
 * last mode build a popup's message and positive button. The button handlers they attach are modes
 * 0, 3 and 5, and these only cast the DialogInterface and do nothing more.
 */
package app.jalberen

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import kotlin.jvm.internal.Lambda

class CalendarPopupActions(
    arity: Int,
    val mode: Int,
) : Lambda<Unit>(arity),
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // A value that is not a DialogInterface throws ClassCastException; otherwise nothing
            // else runs.
            0 -> value as DialogInterface
            1 -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(R.string.google_calendar_retry_description)
                builder.setPositiveButton(
                    R.string.common_button_confirm,
                    confirmPopup,
                )
            }
            2 -> value as DialogInterface
            3 -> value as DialogInterface
            4 -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(R.string.google_calendar_sync_description)
                builder.setPositiveButton(
                    R.string.common_button_confirm,
                    deletePopup,
                )
            }
            5 -> value as DialogInterface
            else -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(R.string.google_calendar_unlink_description)
                builder.setPositiveButton(
                    R.string.common_button_unlink,
                    unlinkPopup,
                )
            }
        }
    }

    companion object {
        /**
         * Pairings by mode: retryPopup's button is confirmPopup, and syncPopup's button is
         * deletePopup. closePopup builds the unlink message with unlinkPopup as its button.
         * confirmPopup, cancelPopup, deletePopup and unlinkPopup do nothing beyond the cast.
         */
        val confirmPopup = CalendarPopupActions(1, 0)

        val retryPopup = CalendarPopupActions(1, 1)

        val cancelPopup = CalendarPopupActions(1, 2)

        val deletePopup = CalendarPopupActions(1, 3)

        val syncPopup = CalendarPopupActions(1, 4)

        val unlinkPopup = CalendarPopupActions(1, 5)

        val closePopup = CalendarPopupActions(1, 6)
    }
}
