package app.charge

import app.popup.AlertDialogHelper
import hmns.global.mobile.R

/** Fills the popup shown when a status poll is asked for while one is running. */
object AlreadyPollingPopup : (AlertDialogHelper) -> Any? {
    override fun invoke(dialog: AlertDialogHelper): Any? {
        dialog.setMessage(R.string.remote_polling_already_running)
        dialog.setPositiveButton(R.string.common_ok) { }
        return null
    }
}
