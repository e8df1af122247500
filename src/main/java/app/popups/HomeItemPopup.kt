package app.popups

import app.charge.RemoteCommandController
import app.popup.AlertDialogHelper
import hmns.global.mobile.R

/**
 * Fills the popup shown when a command comes within 3 s of the last one: it tells how many
 * seconds are left; OK runs [onDismiss].
 */
class HomeItemPopup(
    private val controller: RemoteCommandController,
    private val elapsedSeconds: Int,
    private val onDismiss: (() -> Unit)?
) : (AlertDialogHelper) -> Any? {
    override fun invoke(dialog: AlertDialogHelper): Any? {
        val waitSeconds = 3 - elapsedSeconds
        dialog.setMessage(controller.context.getString(R.string.remote_command_wait_seconds, waitSeconds))
        dialog.setNotCancelable()
        dialog.setPositiveButton(R.string.common_ok) { onDismiss?.invoke() }
        return null
    }
}
