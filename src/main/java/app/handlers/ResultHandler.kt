package app.handlers

import app.popup.AlertDialogHelper
import hmns.global.mobile.R

/**
 * Fills the popup shown when a command or poll is asked for while a poll is running; OK runs
 * [onDismiss]. kind only tells the call sites apart.
 */
class ResultHandler(private val onDismiss: (() -> Unit)?, val kind: Int) : (AlertDialogHelper) -> Any? {
    override fun invoke(dialog: AlertDialogHelper): Any? {
        dialog.setMessage(R.string.remote_polling_already_running)
        dialog.setNotCancelable()
        dialog.setPositiveButton(R.string.common_ok) { onDismiss?.invoke() }
        return null
    }
}
