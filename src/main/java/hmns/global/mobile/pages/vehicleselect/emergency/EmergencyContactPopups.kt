package hmns.global.mobile.pages.vehicleselect.emergency

import app.popup.AlertDialogHelper
import hmns.global.mobile.R

/** The emergency contact screens' popups: a message and an OK button that closes it. */

fun AlertDialogHelper.showEmergencyContactLoadFailWarning(error: Throwable?) {
    setMessage(R.string.emergency_contact_load_failed)
    setPositiveButton(R.string.res_common_btn_ok) { it.dismiss() }
}

fun AlertDialogHelper.showEmergencyContactUpdateFailWarning(error: Throwable?) {
    setMessage(R.string.emergency_contact_update_failed)
    setPositiveButton(R.string.res_common_btn_ok) { it.dismiss() }
}

fun AlertDialogHelper.showDuplicatedEmergencyContactDialog() {
    setMessage(R.string.emergency_contact_duplicated)
    setPositiveButton(R.string.res_common_btn_ok) { it.dismiss() }
}

/** Asks whether to save with this contact left empty; OK runs [onConfirm]. */
fun AlertDialogHelper.showEmergencyContactNullWarning(onConfirm: () -> Unit) {
    setMessage(R.string.emergency_contact_empty)
    setPositiveButton(R.string.res_common_btn_ok) {
        it.dismiss()
        onConfirm()
    }
    setNegativeButton(R.string.emergency_contact_cancel) { it.dismiss() }
}
